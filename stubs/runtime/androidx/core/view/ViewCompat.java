/*
 * Stand-in for androidx.core's ViewCompat: utilcode 1.30.7, the only utilcode on the registry, is built on AndroidX; the real androidx.core AAR cannot sit beside android.support (aapt rejects its attrs), so
 * the member utilcode calls is handed on to android.view.View here.
 */
package androidx.core.view;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewCompat {
    public static void setBackground(View view, Drawable background) {
        view.setBackground(background);
    }
}
