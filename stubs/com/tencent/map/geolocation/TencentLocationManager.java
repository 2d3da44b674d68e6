/*
 * Stand-in for the Tencent location SDK (not served): the device's location comes from the system properties location.latitude,
 * location.longitude (and location.address); with none set it reports ERROR_NETWORK, as a phone
 * without a location fix. Updates come on the main thread at the request's interval.
 */
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Fakes location tracking with one repeating main-thread task per listener instead of a locator,
 * and ignores the context. A repeat request for a listener replaces its task, and a task
 * reschedules itself only while it is still that listener's registered one.
 */
public class TencentLocationManager {
    private static TencentLocationManager sInstance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<TencentLocationListener, Runnable> updates = new HashMap<>();

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TencentLocationManager();
        }
        return sInstance;
    }

    /** 0 when the updates are registered. */
    public int requestLocationUpdates(final TencentLocationRequest request, final TencentLocationListener listener) {
        removeUpdates(listener);
        Runnable update = new Runnable() {
            @Override
            public void run() {
                final String lat = System.getProperty("location.latitude");
                final String lng = System.getProperty("location.longitude");
                if (lat == null || lng == null) {
                    listener.onLocationChanged(null, TencentLocation.ERROR_NETWORK, "no location");
                } else {
                    listener.onLocationChanged(new TencentLocation() {
                        @Override
                        public double getLatitude() {
                            return Double.parseDouble(lat);
                        }

                        @Override
                        public double getLongitude() {
                            return Double.parseDouble(lng);
                        }

                        @Override
                        public String getName() {
                            return System.getProperty("location.address", "");
                        }

                        @Override
                        public String getAddress() {
                            return System.getProperty("location.address", "");
                        }
                    }, TencentLocation.ERROR_OK, "OK");
                }
                if (updates.get(listener) == this) {
                    handler.postDelayed(this, request.getInterval());
                }
            }
        };
        updates.put(listener, update);
        handler.post(update);
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        Runnable update = updates.remove(listener);
        if (update != null) {
            handler.removeCallbacks(update);
        }
    }
}
