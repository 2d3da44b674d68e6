/*
 * Stand-in for the Tencent IM UI kit TUIKit (not served): the list of a chat's messages, one row each. A custom message is drawn by the
 * app's draw listener; a long press hands the row to the item click listener.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class MessageLayout extends LinearLayout {
    private final List<MessageInfo> messages = new ArrayList<>();
    private OnCustomMessageDrawListener onCustomMessageDrawListener;
    private OnItemClickListener onItemClickListener;
    private int avatarRadius;
    private int[] avatarSize;

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAvatarRadius(int radius) {
        this.avatarRadius = radius;
    }

    public void setAvatarSize(int[] size) {
        this.avatarSize = size;
    }

    public void setOnCustomMessageDrawListener(OnCustomMessageDrawListener listener) {
        this.onCustomMessageDrawListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /** Shows the messages of a chat, replacing those shown. */
    public void setMessages(List<MessageInfo> list) {
        messages.clear();
        removeAllViews();
        for (MessageInfo info : list) {
            addMessage(info);
        }
    }

    /** Adds one message row at the bottom. */
    public void addMessage(final MessageInfo info) {
        messages.add(info);
        final FrameLayout row = new FrameLayout(getContext());
        if (onCustomMessageDrawListener != null) {
            onCustomMessageDrawListener.onDraw(new CustomMessageViewGroup() {
                @Override
                public void addMessageContentView(View view) {
                    row.addView(view);
                }
            }, info);
        }
        row.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemClickListener != null) {
                    // positions count from 1, below the list's header row
                    onItemClickListener.onMessageLongClick(v, messages.indexOf(info) + 1, info);
                }
                return true;
            }
        });
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Offers to delete a message from this chat's list. */
    public void showItemPopMenu(final int index, final MessageInfo info, View view) {
        PopupMenu menu = new PopupMenu(getContext(), view);
        menu.getMenu().add("删除");
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(android.view.MenuItem item) {
                int at = messages.indexOf(info);
                if (at >= 0) {
                    messages.remove(at);
                    removeViewAt(at);
                }
                return true;
            }
        });
        menu.show();
    }

    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);
    }

    public interface OnCustomMessageDrawListener {
        void onDraw(CustomMessageViewGroup parent, MessageInfo info);
    }

    /** The row a custom message is drawn into. */
    public interface CustomMessageViewGroup {
        void addMessageContentView(View view);
    }
}
