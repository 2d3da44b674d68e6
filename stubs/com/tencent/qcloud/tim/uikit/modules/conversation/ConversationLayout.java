/*
 * Stand-in for the Tencent IM UI kit TUIKit (not served): the conversation screen, a title bar over the list of the conversations
 * of this run whose title or id holds the key word.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationLayout extends LinearLayout {
    private final TitleBarLayout titleBar;
    private final ConversationListLayout conversationList;
    private String keyWorld = "";

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        conversationList = new ConversationListLayout(context);
        addView(conversationList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public ConversationListLayout getConversationList() {
        return conversationList;
    }

    public String getKeyWorld() {
        return keyWorld;
    }

    public void setKeyWorld(String keyWorld) {
        this.keyWorld = keyWorld == null ? "" : keyWorld;
    }

    /** Loads the list. */
    public void initDefault() {
        // Rows come from TUIKit.getConversations() and are kept when the title or id contains the
        // key word; the empty default key word keeps every conversation with a non-null title or
        // id.
        List<ConversationInfo> shown = new ArrayList<>();
        for (ConversationInfo info : TUIKit.getConversations()) {
            if (contains(info.getTitle()) || contains(info.getId())) {
                shown.add(info);
            }
        }
        conversationList.setConversations(shown);
    }

    private boolean contains(String text) {
        return text != null && text.contains(keyWorld);
    }
}
