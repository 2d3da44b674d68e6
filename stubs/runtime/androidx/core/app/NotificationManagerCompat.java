/*
 * Stand-in for androidx.core's NotificationManagerCompat: utilcode 1.30.7, the only utilcode on the registry, is built on AndroidX; the real androidx.core AAR cannot sit beside android.support (aapt rejects its attrs), so
 * the members utilcode calls are handed on to android.app.NotificationManager here.
 */
package androidx.core.app;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationManagerCompat {
    private final NotificationManager manager;

    private NotificationManagerCompat(Context context) {
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static NotificationManagerCompat from(Context context) {
        return new NotificationManagerCompat(context);
    }

    public boolean areNotificationsEnabled() {
        return manager == null || manager.areNotificationsEnabled();
    }
}
