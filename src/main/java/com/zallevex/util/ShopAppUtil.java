/*
 * Opens a goods page of the Pinduoduo shop: in the Pinduoduo app for a goods id, otherwise its
 * url in the browser.
 */
package com.zallevex.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class ShopAppUtil {

    public static void openPinDuoDuoApp(Context context, String goodsId, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (goodsId != null && goodsId.length() > 0 && AmapUtil.isInstallByRead("com.xunmeng.pinduoduo")) {
            intent.setData(Uri.parse("pinduoduo://com.xunmeng.pinduoduo/duo_coupon_landing.html?goods_id=" + goodsId));
        } else {
            intent.setData(Uri.parse(url));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
