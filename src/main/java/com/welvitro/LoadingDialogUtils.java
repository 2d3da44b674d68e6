/*
 * Shows and closes the shared loading dialog (LoadingDialog) around a request.
 */
package com.welvitro;

import android.content.Context;

public class LoadingDialogUtils {

    public static void showLoading(Context context) {
        showLoading(context, "");
    }

    public static void showLoading(Context context, String msg) {
        LoadingDialog.getInstance().setDialog(context, msg);
    }

    public static void dismissLoadDialog() {
        LoadingDialog.getInstance().dismiss();
    }
}
