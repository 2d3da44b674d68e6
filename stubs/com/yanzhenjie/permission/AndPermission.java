// Stand-in for AndPermission 2.x: starts a runtime-permission request from an activity.
package com.yanzhenjie.permission;

import android.app.Activity;

public class AndPermission {

    public static Options with(Activity activity) {
        return new Options(activity);
    }

    public static class Options {
        private final Activity activity;

        Options(Activity activity) {
            this.activity = activity;
        }

        public PermissionRequest permission(String... permissions) {
            return new PermissionRequest(activity).permission(permissions);
        }
    }
}
