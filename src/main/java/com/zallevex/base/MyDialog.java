/*
 * The app's common dialogs: the re-login dialog for a server reply with status 3, a plain tip,
 * a tip that closes its screen, and the share dialogs that send a web page or a WeChat mini
 * program card to WeChat friends or moments, or a page to QQ.
 */
package com.zallevex.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.Tencent;
import com.welvitro.ShareDialog;
import com.zallevex.R;
import com.zallevex.model.IndexMoney;
import com.zallevex.util.LogUtil;

/**
 * All helpers are static. Each share dialog inflates dianlog_share_new, wires its targets and
 * hands the view to showShareView. A click closes the dialog only when the share call reports that
 * it went ahead.
 */
public class MyDialog {

    /**
     * The sign-in has expired (status "3"): shows the server's info and sends the user to sign in
     * again.
     */
    public static void showReLoginDialog(final Context context, String info) {
        // The dialog cannot be cancelled, so its button, which goes to sign-in, is the only way
        // out.
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(info)
                .setCancelable(false)
                .setPositiveButton("重新登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The dialog is dismissed before leaving for the sign-in flow.
                        ToLoginActivity.toLoginActivity(context);
                    }
                })
                .show();
    }

    /**
     * The OK button has no listener and only closes the tip.
     */
    public static void showTipDialog(Context context, String tip) {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(tip)
                .setPositiveButton("确定", null)
                .show();
    }

    /**
     * Shows the tip; confirming it closes the activity.
     */
    public static void dialogFinish(final Activity activity, String tip) {
        // The dialog cannot be cancelled, so the activity closes only through the confirm button.
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage(tip)
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        activity.finish();
                    }
                })
                .show();
    }

    public static boolean checkIsSupportedWeachatPay(IWXAPI api) {
        return ShareDialog.checkIsSupportedWeachatPay(api);
    }

    /**
     * Shares a web page (url, title, des, image img) to WeChat friends, moments or QQ; from names
     * the screen that opens it.
     */
    public static void share01(final Context context, final IWXAPI api, final Tencent mTencent, String from,
                               final String url, final String title, final String des, final String img) {
        LogUtil.LogShitou("MyDialog--share01", from + " " + url);
        // A one-element array lets listeners created before the dialog exists reach it later. It
        // is filled once the dialog is shown, and no click can come before that.
        final AlertDialog[] dialog = new AlertDialog[1];
        View view = LayoutInflater.from(context).inflate(R.layout.dianlog_share_new, null);
        view.findViewById(R.id.weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the WeChat check fails, the dialog stays open so another target can be
                // chosen.
                if (shareWeb(context, api, SendMessageToWX.Req.WXSceneSession, url, title, des, img)) {
                    dialog[0].dismiss();
                }
            }
        });
        view.findViewById(R.id.pengyouquan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareWeb(context, api, SendMessageToWX.Req.WXSceneTimeline, url, title, des, img)) {
                    dialog[0].dismiss();
                }
            }
        });
        view.findViewById(R.id.qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // QQ shares a default-type message with title, summary, target url and image url.
                // context is cast to Activity, so this dialog needs an Activity. With a null
                // listener the QQ outcome is not heard, and the dialog closes at once.
                Bundle params = new Bundle();
                params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
                params.putString(QQShare.SHARE_TO_QQ_TITLE, title);
                params.putString(QQShare.SHARE_TO_QQ_SUMMARY, des);
                params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, url);
                params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, img);
                mTencent.shareToQQ((Activity) context, params, null);
                dialog[0].dismiss();
            }
        });
        dialog[0] = showShareView(context, view, null, null);
    }

    /**
     * Shares the mini program card of bean to WeChat friends, or the page url to moments.
     */
    public static void share3(Context context, IndexMoney.MpshareBean bean, IWXAPI api,
                              String url, String title, String des, String img) {
        // Passing null for the alert title and message leaves the dialog without them.
        share4(context, bean, api, null, null, url, title, des, img);
    }

    /**
     * As share3, with alertTitle and alertDes shown above the share targets.
     */
    public static void share4(final Context context, final IndexMoney.MpshareBean bean, final IWXAPI api,
                              String alertTitle, String alertDes,
                              final String url, final String title, final String des, final String img) {
        final AlertDialog[] dialog = new AlertDialog[1];
        View view = LayoutInflater.from(context).inflate(R.layout.dianlog_share_new, null);
        // This dialog offers only WeChat targets.
        view.findViewById(R.id.qq).setVisibility(View.GONE);
        view.findViewById(R.id.weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Friends get the mini program card, while moments get the plain web page.
                if (shareMiniProgram(context, api, bean)) {
                    dialog[0].dismiss();
                }
            }
        });
        view.findViewById(R.id.pengyouquan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareWeb(context, api, SendMessageToWX.Req.WXSceneTimeline, url, title, des, img)) {
                    dialog[0].dismiss();
                }
            }
        });
        dialog[0] = showShareView(context, view, alertTitle, alertDes);
    }

    /**
     * Wires the cancel button, adds title and message only when they are non-empty, then shows the
     * dialog and returns it to the caller.
     */
    private static AlertDialog showShareView(Context context, View view, String title, String message) {
        // This array serves the cancel button. It holds the same dialog that the caller's array
        // receives.
        final AlertDialog[] dialog = new AlertDialog[1];
        view.findViewById(R.id.textViewCancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog[0].dismiss();
            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(view);
        if (title != null && title.length() > 0) {
            builder.setTitle(title);
        }
        if (message != null && message.length() > 0) {
            builder.setMessage(message);
        }
        // builder.show both creates and shows the dialog.
        dialog[0] = builder.show();
        return dialog[0];
    }

    private static boolean checkWeChat(Context context, IWXAPI api) {
        // When checkIsSupportedWeachatPay returns false, the user gets a toast and the caller gets
        // false.
        if (!checkIsSupportedWeachatPay(api)) {
            Toast.makeText(context, "您暂未安装微信,请下载安装最新版本的微信", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private static boolean shareWeb(Context context, final IWXAPI api, final int scene,
                                    String url, String title, String des, String img) {
        if (!checkWeChat(context, api)) {
            return false;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        final WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = des;
        // Returns true before anything is sent, because the thumbnail may still be loading.
        sendWithThumb(context, api, scene, msg, img);
        return true;
    }

    private static boolean shareMiniProgram(Context context, IWXAPI api, IndexMoney.MpshareBean bean) {
        if (!checkWeChat(context, api)) {
            return false;
        }
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = bean.getWebpageUrl();
        miniProgram.userName = bean.getUserName();
        miniProgram.path = bean.getPath();
        try {
            // Concatenating with "" lets any getter type be parsed; for example, "2" gives 2. A
            // null value becomes "null", fails to parse, and falls back to the release type.
            miniProgram.miniprogramType = Integer.parseInt("" + bean.getMiniprogramType());
        } catch (NumberFormatException e) {
            miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        }
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = bean.getTitle();
        msg.description = bean.getDes();
        // The mini program card always goes to the friends scene.
        sendWithThumb(context, api, SendMessageToWX.Req.WXSceneSession, msg, bean.getXiaochengxuImage());
        return true;
    }

    /**
     * Loads img as the message's thumbnail, then sends; without an image it sends at once.
     */
    private static void sendWithThumb(Context context, final IWXAPI api, final int scene, final WXMediaMessage msg, String img) {
        // A null or empty image URL sends the message at once, without a thumbnail.
        if (img == null || img.length() == 0) {
            send(api, scene, msg);
            return;
        }
        // Glide loads the image as a 150×150 bitmap. Success and failure both send, so a failed
        // image still shares, only without a thumbnail.
        Glide.with(context).asBitmap().load(img).into(new SimpleTarget<Bitmap>(150, 150) {
            @Override
            public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                msg.setThumbImage(resource);
                send(api, scene, msg);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                send(api, scene, msg);
            }
        });
    }

    private static void send(IWXAPI api, int scene, WXMediaMessage msg) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is "share" plus the current milliseconds, which differs from one send to
        // the next.
        req.transaction = "share" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        // sendReq hands the request to WeChat.
        api.sendReq(req);
    }
}
