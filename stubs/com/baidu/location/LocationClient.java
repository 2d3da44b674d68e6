/*
 * Stand-in for the Baidu location SDK (not served): the device's location comes from the system properties location.latitude,
 * location.longitude (and location.address); with none set the fix has type TypeServerError and
 * no position, as a phone without a location fix. Fixes come on the main thread.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final Runnable update = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = locate();
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
            if (started && option.getScanSpan() >= 1000) {
                handler.postDelayed(this, option.getScanSpan());
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        started = true;
        handler.post(update);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(update);
    }

    private static BDLocation locate() {
        BDLocation location = new BDLocation();
        String lat = System.getProperty("location.latitude");
        String lng = System.getProperty("location.longitude");
        if (lat != null && lng != null) {
            location.setLocType(BDLocation.TypeNetWorkLocation);
            location.setLatitude(Double.parseDouble(lat));
            location.setLongitude(Double.parseDouble(lng));
            location.setAddrStr(System.getProperty("location.address", ""));
            location.setStreet(System.getProperty("location.address", ""));
        }
        return location;
    }
}
