/*
 * Stand-in for MVPArt's AppDelegate: does for the Application what the framework needs. It reads
 * each ConfigModule named in the manifest, as
 *     <meta-data android:name="com.welvitro.GlobalConfiguration" android:value="ConfigModule"/>
 * inside <application>, runs their applyOptions into one GlobalConfigModule, builds the
 * AppComponent from it, runs the AppLifecycles they add, registers their activity lifecycle
 * callbacks, and registers their fragment lifecycle callbacks on each FragmentActivity. It also
 * keeps the application and the activity in front, for ArtUtils.snackbarText.
 *
 * How MyApplication (an App) uses it:
 *     private AppDelegate mAppDelegate;
 *     protected void attachBaseContext(Context base) {
 *         super.attachBaseContext(base);
 *         if (mAppDelegate == null) mAppDelegate = new AppDelegate(base);
 *         mAppDelegate.attachBaseContext(base);
 *     }
 *     public void onCreate() { super.onCreate(); mAppDelegate.onCreate(this); }
 *     public void onTerminate() { super.onTerminate(); mAppDelegate.onTerminate(this); }
 *     public AppComponent getAppComponent() { return mAppDelegate.getAppComponent(); }
 */
package me.jessyan.art.base.delegate;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.base.App;
import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.di.module.GlobalConfigModule;
import me.jessyan.art.integration.ConfigModule;

public class AppDelegate implements App, AppLifecycles {

    private static final String CONFIG_MODULE_VALUE = "ConfigModule";

    private static Application sApplication;
    private static Activity sCurrentActivity;

    private final List<ConfigModule> mModules = new ArrayList<>();
    private final List<AppLifecycles> mAppLifecycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> mActivityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles = new ArrayList<>();
    private Application.ActivityLifecycleCallbacks mTracker;
    private AppComponent mAppComponent;

    public AppDelegate(Context context) {
        mModules.addAll(parseConfigModules(context));
        for (ConfigModule module : mModules) {
            module.injectAppLifecycle(context, mAppLifecycles);
            module.injectActivityLifecycle(context, mActivityLifecycles);
            module.injectFragmentLifecycle(context, mFragmentLifecycles);
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate(Application application) {
        sApplication = application;
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : mModules) {
            module.applyOptions(application, builder);
        }
        mAppComponent = new AppComponent(application, builder.build());

        mTracker = new FrontActivityTracker();
        application.registerActivityLifecycleCallbacks(mTracker);
        for (Application.ActivityLifecycleCallbacks callbacks : mActivityLifecycles) {
            application.registerActivityLifecycleCallbacks(callbacks);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onCreate(application);
        }
    }

    @Override
    public void onTerminate(Application application) {
        if (mTracker != null) {
            application.unregisterActivityLifecycleCallbacks(mTracker);
        }
        for (Application.ActivityLifecycleCallbacks callbacks : mActivityLifecycles) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onTerminate(application);
        }
        sCurrentActivity = null;
    }

    @Override
    public AppComponent getAppComponent() {
        if (mAppComponent == null) {
            throw new IllegalStateException("AppDelegate.onCreate has not run yet");
        }
        return mAppComponent;
    }

    public static Application getApplication() {
        return sApplication;
    }

    /** The resumed activity, or null when none is in front. */
    public static Activity getCurrentActivity() {
        return sCurrentActivity;
    }

    private static List<ConfigModule> parseConfigModules(Context context) {
        List<ConfigModule> modules = new ArrayList<>();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                for (String key : info.metaData.keySet()) {
                    if (CONFIG_MODULE_VALUE.equals(info.metaData.get(key))) {
                        modules.add((ConfigModule) Class.forName(key).getDeclaredConstructor().newInstance());
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new IllegalStateException("cannot read the ConfigModules of the manifest", e);
        }
        return modules;
    }

    /** Keeps the activity in front and hooks the fragment callbacks into each FragmentActivity. */
    private class FrontActivityTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (activity instanceof FragmentActivity) {
                FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
                for (FragmentManager.FragmentLifecycleCallbacks callbacks : mFragmentLifecycles) {
                    manager.registerFragmentLifecycleCallbacks(callbacks, true);
                }
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            sCurrentActivity = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (sCurrentActivity == activity) {
                sCurrentActivity = null;
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
