/*
 * Stand-in for MVPArt's DeviceUtils: device actions the screens call.
 */
package me.jessyan.art.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class DeviceUtils {

    private DeviceUtils() {
    }

    /** Opens the dialler with the number filled in. */
    public static void openDial(Context context, String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
