/* Stand-in for the Tencent IM UI kit TUIKit (not served): the list of conversations, one row each with its title. */
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.List;

public class ConversationListLayout extends LinearLayout {
    private OnItemClickListener onItemClickListener;
    private boolean roundIcon;
    private boolean unreadDotDisabled;

    public ConversationListLayout(Context context) {
        this(context, null);
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * The flag is only stored. These rows are plain text with no icon or unread dot, unlike
     * TUIKit's list, which draws both.
     */
    public void enableItemRoundIcon(boolean enable) {
        this.roundIcon = enable;
    }

    public void disableItemUnreadDot(boolean disable) {
        this.unreadDotDisabled = disable;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /** Shows these conversations, replacing those shown. */
    public void setConversations(List<ConversationInfo> conversations) {
        removeAllViews();
        for (int i = 0; i < conversations.size(); i++) {
            final ConversationInfo info = conversations.get(i);
            final int position = i;
            TextView row = new TextView(getContext());
            // A row with a null title shows its id instead.
            row.setText(info.getTitle() != null ? info.getTitle() : info.getId());
            row.setPadding(24, 24, 24, 24);
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, position, info);
                    }
                }
            });
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo messageInfo);
    }
}
