/*
 * Shows the chat conversation list with a text box above it that reloads the list as the user
 * types. initData sets up the ConversationLayout once: it hides the title bar, calls initDefault,
 * turns on round item icons, turns off unread dots and sets a click listener that opens
 * ChatActivity for the tapped conversation. Each edit of inputTv stores the text in the layout's
 * keyWorld and then repeats the same setup steps in the same order.
 */
package com.welvitro

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.zallevex.R
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo

class MyIMListActivity : MyBaseActivity() {
    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarView(findViewById(R.id.viewBar)).statusBarDarkFont(true, 0.2f).init()
        title = "消息集合"
        //隐藏标题
        findViewById<ConversationLayout>(R.id.conversation_layout).getTitleBar().setVisibility(View.GONE)
        //初始化消息列表，加载默认UI
        findViewById<ConversationLayout>(R.id.conversation_layout).initDefault()
        // The icon and unread-dot settings are applied after initDefault, the same order the text
        // watcher repeats below.
        findViewById<ConversationLayout>(R.id.conversation_layout).getConversationList().enableItemRoundIcon(true)
        findViewById<ConversationLayout>(R.id.conversation_layout).getConversationList().disableItemUnreadDot(true)
        //会话列表列表项点击事件监听
        findViewById<ConversationLayout>(R.id.conversation_layout).getConversationList().setOnItemClickListener(object : ConversationListLayout.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int, data: ConversationInfo) {
                // mActivity is the inherited activity reference, and the tapped ConversationInfo
                // is passed straight to ChatActivity.
                ChatActivity.startChatActivity(mActivity,data)
            }
        })
        findViewById<EditText>(R.id.inputTv).addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable) {
                // Runs on every edit, including deleting down to empty text, which sets keyWorld
                // to an empty string before initDefault runs again.
                findViewById<ConversationLayout>(R.id.conversation_layout).keyWorld = s.toString()
                LogUtils.e("itemCount   keyWorld:" + findViewById<ConversationLayout>(R.id.conversation_layout).keyWorld)
                //初始化消息列表，加载默认UI
                findViewById<ConversationLayout>(R.id.conversation_layout).initDefault()
                // The settings and click listener are applied again after every initDefault call,
                // matching the setup in initData.
                findViewById<ConversationLayout>(R.id.conversation_layout).getConversationList().enableItemRoundIcon(true)
                findViewById<ConversationLayout>(R.id.conversation_layout).getConversationList().disableItemUnreadDot(true)
                //会话列表列表项点击事件监听
                findViewById<ConversationLayout>(R.id.conversation_layout).getConversationList().setOnItemClickListener(object : ConversationListLayout.OnItemClickListener {
                    override fun onItemClick(view: View?, position: Int, data: ConversationInfo) {
                        ChatActivity.startChatActivity(mActivity,data)
                    }
                })
            }

            // TextWatcher requires all three callbacks, and only afterTextChanged does any work.
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_my_imlist
    }
}
