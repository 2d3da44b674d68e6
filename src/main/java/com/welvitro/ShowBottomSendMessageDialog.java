/*
 * The bottom sheet for contacting a customer: an in-app message (a chat with the customer's IM id),
 * a text message to the customer's mobile, or cancel.
 */
package com.welvitro;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

/**
 * Only a static entry point; each call builds a new sheet with its own rows.
 */
public class ShowBottomSendMessageDialog {

    /**
     * With no activity nothing is built or shown.
     */
    public static void show(final Activity activity, String id, final String mobile, final String imId, final String nickName) {
        if (activity == null) {
            return;
        }
        // Final because the dialog's buildView returns it; all three rows are added before
        // bottomDialogShow is called.
        final LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        final BottomDialog dialog = new BottomDialog(activity, 0) {
            @Override
            public View buildView() {
                return layout;
            }
        };
        addItem(activity, layout, "发送在线消息", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every row closes the sheet first, even when it then only shows a toast.
                dialog.disDialog();
                // An empty IM id means the customer cannot be reached in the app, so only a toast
                // is shown.
                if (TextUtils.isEmpty(imId)) {
                    ToastUtils.showShort("当前用户暂未登录App，暂不可发送消息");
                    return;
                }
                ChatInfo chatInfo = new ChatInfo();
                // A one-to-one conversation, addressed by the IM id and titled with the nickname.
                chatInfo.setType(TIMConversationType.C2C);
                chatInfo.setId(imId);
                chatInfo.setChatName(nickName);
                ChatActivity.startChatActivity(activity, chatInfo);
            }
        });
        addItem(activity, layout, "发送短信", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.disDialog();
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.showShort("该用户暂无手机号");
                    return;
                }
                // The smsto: URI opens a messaging app with the mobile as recipient and no body
                // filled in.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + mobile));
                activity.startActivity(intent);
            }
        });
        addItem(activity, layout, "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.disDialog();
            }
        });
        dialog.bottomDialogShow();
    }

    /**
     * Rows are appended in call order, so the order of the addItem calls is the order on screen.
     */
    private static void addItem(Activity activity, LinearLayout layout, String text, View.OnClickListener listener) {
        TextView item = new TextView(activity);
        item.setText(text);
        item.setGravity(Gravity.CENTER);
        item.setTextColor(Color.parseColor("#333333"));
        // 14 dp in pixels: at a density of 2.0 that is 28 px on each side.
        int padding = (int) (14 * activity.getResources().getDisplayMetrics().density);
        item.setPadding(padding, padding, padding, padding);
        item.setOnClickListener(listener);
        layout.addView(item);
    }
}
