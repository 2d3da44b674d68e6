/*
 * Sharing of the MVP screens: the app's WeChat API (the one com.zallevex.util.ShareUtils registers),
 * whether WeChat is installed, and share(), which sends a ShareBean, a picture (type 1) or a web page
 * (type 2), to a WeChat chat (scene flag 1), WeChat moments (0) or, for any other flag, to the
 * system's share sheet.
 */
package com.welvitro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.List;

/**
 * The class keeps no share state, so the single instance is just the receiver for share();
 * everything else is static.
 */
public class ShareUtils {

    /**
     * Created lazily, and getInstance is synchronized so two threads cannot each create one.
     */
    private static ShareUtils instance;

    public static synchronized ShareUtils getInstance() {
        if (instance == null) {
            instance = new ShareUtils();
        }
        return instance;
    }

    /**
     * Delegates so that this class and com.zallevex.util.ShareUtils send through one and the same
     * registered API object.
     */
    public static IWXAPI getIWXAPI() {
        return com.zallevex.util.ShareUtils.getIWXAPI();
    }

    /**
     * The type followed by the current millisecond count, such as "img" then the digits; a null
     * type gives the digits alone.
     */
    public static String buildTransaction(String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Walks every installed package looking for WeChat's package name; a null list from the
     * package manager counts as not installed.
     */
    public static boolean isWeixinAvilible(Context context) {
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        if (packages != null) {
            for (PackageInfo info : packages) {
                if ("com.tencent.mm".equals(info.packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean checkIsSupportedWeachatPay(IWXAPI api) {
        return ShareDialog.checkIsSupportedWeachatPay(api);
    }

    public void share(Activity activity, ShareBean shareBean) {
        // Any flag other than 0 or 1 skips WeChat and opens the system chooser with a plain-text
        // share.
        if (shareBean.getSceneSessionFlag() != 0 && shareBean.getSceneSessionFlag() != 1) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, shareBean.getTitle());
            // For a picture the shared text is the image url; otherwise it is the content, a
            // space, then the url.
            intent.putExtra(Intent.EXTRA_TEXT, shareBean.getType() == 1 ? shareBean.getImage()
                    : shareBean.getContent() + " " + shareBean.getUrl());
            activity.startActivity(Intent.createChooser(intent, shareBean.getTitle()));
            return;
        }
        WXMediaMessage msg;
        // The picture path needs a bitmap; a type 1 bean without one falls through to the web-page
        // branch, which then uses the image url as the page url.
        if (shareBean.getType() == 1 && shareBean.getBitmap() != null) {
            Bitmap bitmap = shareBean.getBitmap();
            msg = new WXMediaMessage(new WXImageObject(bitmap));
            // The thumbnail is 150 wide and keeps the aspect ratio: a 600 by 400 bitmap gives 150
            // * 400 / 600 = 100 high. Math.max keeps a zero width from dividing by zero.
            msg.setThumbImage(Bitmap.createScaledBitmap(bitmap, 150,
                    150 * bitmap.getHeight() / Math.max(1, bitmap.getWidth()), true));
        } else {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = shareBean.getType() == 1 ? shareBean.getImage() : shareBean.getUrl();
            msg = new WXMediaMessage(webpage);
            msg.title = shareBean.getTitle();
            msg.description = shareBean.getContent();
            if (shareBean.getBitmap() != null) {
                // The web-page thumbnail is forced to 150 by 150, so the aspect ratio is not kept
                // here.
                msg.setThumbImage(Bitmap.createScaledBitmap(shareBean.getBitmap(), 150, 150, true));
            }
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The prefix follows the type alone, so a type 1 bean that fell back to a web page is
        // still tagged "img".
        req.transaction = buildTransaction(shareBean.getType() == 1 ? "img" : "webpage");
        req.message = msg;
        // Flag 1 goes to a chat; only flag 0 reaches the other branch, which goes to moments.
        req.scene = shareBean.getSceneSessionFlag() == 1 ? SendMessageToWX.Req.WXSceneSession
                : SendMessageToWX.Req.WXSceneTimeline;
        getIWXAPI().sendReq(req);
    }

    /**
     * What to share: type 1 a picture (image url, bitmap), type 2 a web page (url, title,
     * content); sceneSessionFlag picks where it goes.
     */
    public static class ShareBean {
        /**
         * Any type other than 1, including the default 0, is shared as a web page.
         */
        private int type;
        private String image;
        private Bitmap bitmap;
        private String title;
        private String content;
        private String url;
        /**
         * Defaults to 0, so a bean whose flag is never set goes to WeChat moments.
         */
        private int sceneSessionFlag;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getSceneSessionFlag() {
            return sceneSessionFlag;
        }

        public void setSceneSessionFlag(int sceneSessionFlag) {
            this.sceneSessionFlag = sceneSessionFlag;
        }
    }
}
