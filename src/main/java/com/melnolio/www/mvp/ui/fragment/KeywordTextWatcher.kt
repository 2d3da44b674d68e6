/*
 * Reruns the conversation list setup of a MessageIMFragment on every edit of its search box, after
 * first storing the whole current text in keyWorld.
 */
package com.melnolio.www.mvp.ui.fragment

import android.text.Editable
import android.text.TextWatcher

import com.blankj.utilcode.util.LogUtils
import com.welvitro.ChatActivity

/**
 * Reaches the fragment's mConversationLayout and activity with !!, so it must only receive edits
 * after initView.
 */
internal class KeywordTextWatcher(val fragment: MessageIMFragment) : TextWatcher {
    // 这个方法将在 s 中替换 [start, start+count] 字符前被调用
    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    // 这个方法将在 s 中替换 [start, start+count] 字符时被调用
    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    /**
     * keyWorld is set to the full text before initDefault runs, and an empty box sets an empty
     * string; the round icon, unread dot and click settings from initData are then reapplied.
     */
    override fun afterTextChanged(s: Editable) {
        fragment.mConversationLayout!!.keyWorld= s.toString()
        LogUtils.e("itemCount   keyWorld:"+fragment.mConversationLayout!!.keyWorld)
        fragment.mConversationLayout!!.initDefault();
        fragment.mConversationLayout!!.conversationList.enableItemRoundIcon(true)
        fragment.mConversationLayout!!.conversationList.disableItemUnreadDot(true)
        fragment.mConversationLayout!!.conversationList.setOnItemClickListener { view, position, conversationBean ->
            ChatActivity.startChatActivity(
                fragment.activity!!, conversationBean
            )
        }
    }
}
