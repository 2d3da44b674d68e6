/*
 * Hooks into the application lifecycle through the AppLifecycles interface. attachBaseContext
 * installs MultiDex so classes in secondary dex files can be loaded. onCreate and onTerminate do
 * nothing. A helper sets up a high-importance notification channel with lights and vibration on
 * Android 8.0 and later.
 */
package com.welvitro;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.multidex.MultiDex;

import me.jessyan.art.base.delegate.AppLifecycles;

public class AppLifecyclesImpl implements AppLifecycles {
    private final static String TAG = "Init";


    @Override
    public void attachBaseContext(Context base) {
        // Must run in attachBaseContext, before any code loads classes that live outside the
        // primary dex file.
        MultiDex.install(base);
    }

    @Override
    public void onCreate(Application application) {

    }

    @Override
    public void onTerminate(Application application) {

    }

    private void createNotificationChannel(Context context) {
        /*
         * android向上兼容的问题
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            NotificationChannel notificationChannel = new NotificationChannel("1", //消息通道的ID
                    "demochannel",//消息通道的名字
                    NotificationManager.IMPORTANCE_HIGH);//设置高优先级
            notificationChannel.setDescription("demochannel");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            // The first value is the delay before vibrating; after that the values alternate
            // between vibrate and pause times, in milliseconds.
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            manager.createNotificationChannel(notificationChannel);
        }
    }

    private void initCloudChannel(Application applicationContext){

    }

}
