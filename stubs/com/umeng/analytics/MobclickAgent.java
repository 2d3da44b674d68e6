/* Stand-in for the Umeng analytics SDK (not served): there is no analytics service here, so nothing is sent. */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void reportError(Context context, String error) {
    }
}
