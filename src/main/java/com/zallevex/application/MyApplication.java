/*
 * The app's Application. It is MVPArt's App: its AppDelegate reads the ConfigModules named in the
 * manifest and builds the AppComponent that the MVPArt screens obtain through ArtUtils. It also
 * keeps the open activities (exit closes them all), whether the IM SDK has been set up, and the
 * listener that hears of a loaded hot-fix patch.
 */
package com.zallevex.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.zallevex.interfacepage.OnPatchLister;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.base.App;
import me.jessyan.art.base.delegate.AppDelegate;
import me.jessyan.art.di.component.AppComponent;

public class MyApplication extends Application implements App {
    private static MyApplication instance;
    private static OnPatchLister onPatchLister;

    private AppDelegate mAppDelegate;
    private final List<Activity> activities = new ArrayList<>();
    private boolean initIM;
    /**
     * Set while the share screen's search dialog may show.
     */
    public boolean searchDialog;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        if (mAppDelegate == null) {
            mAppDelegate = new AppDelegate(base);
        }
        mAppDelegate.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mAppDelegate.onCreate(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (mAppDelegate != null) {
            mAppDelegate.onTerminate(this);
        }
    }

    @Override
    public AppComponent getAppComponent() {
        return mAppDelegate.getAppComponent();
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    /**
     * The listener told when a hot-fix patch has been loaded and needs a restart.
     */
    public static void setOnPatchLister(OnPatchLister lister) {
        onPatchLister = lister;
    }

    public boolean isInitIM() {
        return initIM;
    }

    public void setInitIM(boolean initIM) {
        this.initIM = initIM;
    }

    /**
     * Closes every open activity.
     */
    public void exit() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
