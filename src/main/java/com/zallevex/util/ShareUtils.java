/*
 * WeChat sharing of the goods screens: the app's WeChat API, pictures sent to WeChat friends, and
 * saved pictures with a text posted to WeChat moments through WeChat's share screen.
 */
package com.zallevex.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zallevex.application.MyApplication;
import com.zallevex.constant.Constant;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShareUtils {
    private static IWXAPI api;

    /**
     * The WeChat API registered with Constant.WXAPPID.
     */
    public static IWXAPI getIWXAPI() {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(MyApplication.getContext(), Constant.WXAPPID, true);
            api.registerApp(Constant.WXAPPID);
        }
        return api;
    }

    /**
     * Sends each picture (url) as an image message; type 0 to a friend, otherwise to moments.
     */
    public static void shareImage(Activity activity, final int type, List<String> images) {
        for (String image : images) {
            Glide.with(activity).asBitmap().load(image).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    WXMediaMessage msg = new WXMediaMessage(new WXImageObject(resource));
                    msg.setThumbImage(Bitmap.createScaledBitmap(resource, 150, 150 * resource.getHeight() / Math.max(1, resource.getWidth()), true));
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = "img" + System.currentTimeMillis();
                    req.message = msg;
                    req.scene = type == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
                    getIWXAPI().sendReq(req);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    LogUtil.LogShitou("ShareUtils--shareImage", "图片加载失败");
                }
            });
        }
    }

    /**
     * Opens WeChat's moments share screen with the saved pictures and the text.
     */
    public static void shareWechatPengyouQuan(Context context, String text, ArrayList<File> files) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (File file : files) {
            uris.add(Uri.fromFile(file));
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI"));
        intent.setType("image/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        intent.putExtra("Kdescription", text);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, "您暂未安装微信,请下载安装最新版本的微信", Toast.LENGTH_SHORT).show();
        }
    }
}
