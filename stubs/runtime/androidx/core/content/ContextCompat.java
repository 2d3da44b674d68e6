/*
 * Stand-in for androidx.core's ContextCompat: utilcode 1.30.7, the only utilcode on the registry, is built on AndroidX; the real androidx.core AAR cannot sit beside android.support (aapt rejects its attrs), so
 * the member utilcode calls is handed on to android.content.Context here.
 */
package androidx.core.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ContextCompat {
    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
