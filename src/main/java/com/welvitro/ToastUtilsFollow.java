/*
 * A short toast for notes that follow a user's action while its result is on the way (such as a
 * picker being opened).
 */
package com.welvitro;

import com.blankj.utilcode.util.ToastUtils;

public class ToastUtilsFollow {

    public static void showShort(String text) {
        ToastUtils.showShort(text);
    }
}
