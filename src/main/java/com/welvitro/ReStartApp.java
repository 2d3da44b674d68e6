/*
 * Offers a static reStart taking a Context whose body performs no work.
 */
package com.welvitro;

import android.content.Context;

public class ReStartApp {
    public static void reStart(Context context) {

    }

}
