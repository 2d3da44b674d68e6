/*
 * Stand-in for the lordara ad SDK (not served): a plain host with no ads to give, as on a phone
 * without the ad service. Every load reports an error to its listener (code -1) and no ad is shown.
 */
package com.lordara.adsdk;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.List;

public class AdSdk {

    private static final AdSdk INSTANCE = new AdSdk();
    public static final int ERROR_NO_AD = -1;

    public static AdSdk getInstance() {
        return INSTANCE;
    }

    public void loadNativeExpressAd(Activity activity, String group, int width, int count, NativeExpressAdListener listener) {
        if (listener != null) {
            listener.onError(group, ERROR_NO_AD, "no ad service");
        }
    }

    public void loadRewardVideoAd(Activity activity, String group, boolean autoShow, RewardVideoAdListener listener) {
        if (listener != null) {
            listener.onError(group, ERROR_NO_AD, "no ad service");
        }
    }

    /**
     * A loaded ad; render puts it into a container.
     */
    public interface NativeExpressAd {
        void render(ViewGroup container);
    }

    public interface NativeExpressAdListener {
        void onAdLoad(List<NativeExpressAd> ads);

        void onAdShow(String id);

        void onAdClose(String id);

        void onAdClick(String id);

        void onError(String id, int code, String msg);
    }

    public interface RewardVideoAdListener {
        void onAdLoad(String group);

        void onVideoCached(String group);

        void onAdShow(String group);

        void onReward(String group);

        void onAdClick(String group);

        void onVideoComplete(String group);

        void onAdClose(String group);

        void onError(String group, int errorCode, String errorMsg);
    }
}
