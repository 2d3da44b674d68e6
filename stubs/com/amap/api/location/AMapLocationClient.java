/*
 * Stand-in for the AMap location SDK (not served): the device's location comes from the system properties location.latitude,
 * location.longitude (and location.city, location.address); with none set it answers error 12,
 * as a phone without a location fix.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /** Delivers one fix on the main thread, then one every 2 s unless the option asks for one. */
    public void startLocation() {
        started = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!started || listener == null) {
                    return;
                }
                listener.onLocationChanged(locate());
                if (option.isOnceLocation()) {
                    started = false;
                } else {
                    handler.postDelayed(this, 2000);
                }
            }
        });
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation locate() {
        AMapLocation location = new AMapLocation("lbs");
        String lat = System.getProperty("location.latitude");
        String lng = System.getProperty("location.longitude");
        if (lat == null || lng == null) {
            location.setErrorCode(12);
            location.setErrorInfo("no location");
            return location;
        }
        location.setLatitude(Double.parseDouble(lat));
        location.setLongitude(Double.parseDouble(lng));
        location.setCity(System.getProperty("location.city", ""));
        location.setAddress(System.getProperty("location.address", ""));
        location.setStreet(System.getProperty("location.address", ""));
        location.setPoiName(System.getProperty("location.address", ""));
        return location;
    }
}
