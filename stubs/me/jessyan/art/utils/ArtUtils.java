/*
 * Stand-in for MVPArt's ArtUtils: finds the AppComponent of the Application (an App), and shows a
 * short text in a Snackbar on the screen in front (a Toast when no screen is in front).
 */
package me.jessyan.art.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.Snackbar;
import android.widget.Toast;

import me.jessyan.art.base.App;
import me.jessyan.art.base.delegate.AppDelegate;
import me.jessyan.art.di.component.AppComponent;

public final class ArtUtils {

    private ArtUtils() {
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        Context application = Preconditions.checkNotNull(context).getApplicationContext();
        if (!(application instanceof App)) {
            throw new IllegalStateException(application + " does not implement " + App.class.getName());
        }
        return ((App) application).getAppComponent();
    }

    public static void snackbarText(final String text) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Activity activity = AppDelegate.getCurrentActivity();
            if (activity != null) {
                Snackbar.make(activity.findViewById(android.R.id.content), text, Snackbar.LENGTH_SHORT).show();
            } else if (AppDelegate.getApplication() != null) {
                Toast.makeText(AppDelegate.getApplication(), text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
