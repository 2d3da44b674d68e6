/*
 * Asks the server (Index/version) for the newest app version. The reply holds status and data
 * {version: version code, url: download page, des: what is new}; when data.version is above the
 * installed version code a dialog offers the download page in the browser.
 */
package com.zallevex.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;

import com.zallevex.model.OkObject;

import org.json.JSONObject;

import java.util.HashMap;

import okhttp3.Response;

public class UpgradeUtils {

    /**
     * Checks once when the main screen starts.
     */
    public static void checkUpgrade(Activity activity, String url) {
        check(activity, url);
    }

    /**
     * Checks again when a home tab comes back into view.
     */
    public static void checkUpgradeBack(Activity activity, String url) {
        check(activity, url);
    }

    private static void check(final Activity activity, String url) {
        if (activity == null) {
            return;
        }
        ApiClient.post(activity, new OkObject(new HashMap<String, String>(), url), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String responseStr) {
                try {
                    JSONObject json = new JSONObject(responseStr);
                    if (!"1".equals(json.optString("status"))) {
                        return;
                    }
                    JSONObject data = json.getJSONObject("data");
                    if (data.optInt("version") > VersionUtils.getCurrVersion(activity) && !activity.isFinishing()) {
                        showUpgradeDialog(activity, data.optString("des"), data.optString("url"));
                    }
                } catch (Exception e) {
                    LogUtil.LogShitou("UpgradeUtils--check", "" + e.getMessage());
                }
            }

            @Override
            public void onError(Response response) {
            }
        });
    }

    private static void showUpgradeDialog(final Activity activity, String des, final String downloadUrl) {
        new AlertDialog.Builder(activity)
                .setTitle("发现新版本")
                .setMessage(des)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)));
                    }
                })
                .setNegativeButton("以后再说", null)
                .show();
    }
}
