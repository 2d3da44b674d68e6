/*
 * Shares a bitmap to WeChat as an image message after asking for permission to write external
 * storage. Once permission is granted, shareToMoment saves the bitmap as a JPEG and passes the
 * file path to WXsharePic. WXsharePic builds the message with a 200 by 200 thumbnail and sends it
 * through the given IWXAPI. If permission is denied, only an error is logged and nothing is sent.
 */
package com.zallevex.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShareWXPic {

    private static void WXsharePic(IWXAPI api, String cid, boolean flag, Bitmap bmp, String path) {
        WXImageObject imgObj;
        // A non-empty path makes the message reference the saved file; otherwise the bitmap itself
        // is embedded.
        if (!TextUtils.isEmpty(path)) {
            //若本地有存图 则利用路径去解析
            imgObj = new WXImageObject();
            imgObj.setImagePath(path);
        } else {
            //否则利用Bitmap去解析
            imgObj = new WXImageObject(bmp);
        }
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        // The thumbnail has to be scaled before bmp.recycle() on the next line, after which the
        // bitmap's pixels can no longer be read.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 200, 200, true);
        bmp.recycle();
        msg.setThumbImage(thumbBmp);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = cid + Long.toString(System.currentTimeMillis());
        req.message = msg;
        // A true flag sends to a chat session; false sends to the timeline.
        req.scene = flag ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }

    public static void shareToMoment(IWXAPI api, Activity activity, boolean flag, Bitmap bmp) {
        AndPermission.with(activity)
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .onGranted(permissions -> {
                    String path = saveImageToGallery(bmp);
                    // The cid already ends in a timestamp, so the transaction becomes "he"
                    // followed by two millisecond timestamps.
                    WXsharePic(api, "he" + System.currentTimeMillis(), flag, bmp, path);
                })
                .onDenied(permissions -> {
                    LogUtils.e("Activity", "权限申请失败");
                })
                .start();
    }


    /**
     * 保存图片到外部存储目录
     */
    private static String saveImageToGallery(Bitmap bmp) {
        String storePath = Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator
                + "dearxy";
        File appDir = new File(storePath);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // Files are named by the current millisecond and written at JPEG quality 60, so two saves
        // within the same millisecond target the same file.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            LogUtils.e("ShareWXPic", e);
            return null;
        }
        return storePath + "/" + fileName;
    }
}
