/*
 * Stand-in for the QQ open SDK (not served): a phone without QQ. Sharing opens nothing: it says QQ is not installed and
 * the request ends as cancelled.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

public class Tencent {
    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        Toast.makeText(activity, "QQ is not installed", Toast.LENGTH_SHORT).show();
        if (listener != null) {
            listener.onCancel();
        }
    }
}
