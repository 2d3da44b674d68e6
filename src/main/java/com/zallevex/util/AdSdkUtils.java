/*
 * Loads one native express ad of the "n1" slot at the given width for the home lists and hands
 * it, and its clicks, to the caller.
 */
package com.zallevex.util;

import android.app.Activity;

import com.lordara.adsdk.AdSdk;

import java.util.List;

public class AdSdkUtils {
    private static final String AD_GROUP = "n1";

    public interface AdSdkUtilsCallBack {
        void success(AdSdk.NativeExpressAd nativeExpressAd);

        void onAdClick(String group, String id);
    }

    public static void getNetData(Activity activity, int width, final AdSdkUtilsCallBack callBack) {
        AdSdk.getInstance().loadNativeExpressAd(activity, AD_GROUP, width, 1, new AdSdk.NativeExpressAdListener() {
            @Override
            public void onAdLoad(List<AdSdk.NativeExpressAd> ads) {
                if (ads != null && !ads.isEmpty()) {
                    callBack.success(ads.get(0));
                }
            }

            @Override
            public void onAdShow(String id) {
            }

            @Override
            public void onAdClose(String id) {
            }

            @Override
            public void onAdClick(String id) {
                callBack.onAdClick(AD_GROUP, id);
            }

            @Override
            public void onError(String id, int code, String msg) {
                LogUtil.LogShitou("AdSdkUtils--onError", code + " " + msg);
            }
        });
    }
}
