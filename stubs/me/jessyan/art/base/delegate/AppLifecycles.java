/*
 * Stand-in for MVPArt's AppLifecycles: hooks that the Application runs in its own
 * attachBaseContext, onCreate and onTerminate.
 */
package me.jessyan.art.base.delegate;

import android.app.Application;
import android.content.Context;

public interface AppLifecycles {

    void attachBaseContext(Context base);

    void onCreate(Application application);

    void onTerminate(Application application);
}
