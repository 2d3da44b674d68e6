/*
 * Opens navigation to a place in the Baidu or Gaode map app, and tells whether such an app is
 * installed.
 */
package com.zallevex.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.blankj.utilcode.util.AppUtils;

public class AmapUtil {
    private static final AmapUtil INSTANCE = new AmapUtil();

    public static AmapUtil getInstance() {
        return INSTANCE;
    }

    /**
     * True when the app with this package name is installed.
     */
    public static boolean isInstallByRead(String packageName) {
        return AppUtils.isAppInstalled(packageName);
    }

    /**
     * Returns {lng, lat} in BD-09 for a GCJ-02 point.
     */
    public double[] gcj02tobd09(double lng, double lat) {
        double[] point = GpsUtils.gcj02_To_Bd09(lat, lng);
        return new double[]{point[1], point[0]};
    }

    /**
     * Driving directions to lat, lng (BD-09) in the Baidu map app.
     */
    public void openBaiduNavi(Context context, String lat, String lng) {
        open(context, "baidumap://map/direction?destination=latlng:" + lat + "," + lng
                + "|name:目的地&coord_type=bd09ll&mode=driving", "百度地图");
    }

    /**
     * Route from sname to dname (dlat, dlon in GCJ-02) in the Gaode map app; dev and t are
     * Gaode's coordinate and travel mode flags, appName names the map app in the failure toast.
     */
    public void goToGaodeNaviActivity2(Context context, String sourceApplication, String sname, String dlat, String dlon,
                                       String dname, String dev, String sid, String t, String appName) {
        String uri = "amapuri://route/plan/?sourceApplication=" + sourceApplication
                + (sid == null || sid.length() == 0 ? "" : "&sid=" + sid)
                + "&sname=" + sname + "&dlat=" + dlat + "&dlon=" + dlon + "&dname=" + dname
                + "&dev=" + dev + "&t=" + t;
        open(context, uri, appName);
    }

    private void open(Context context, String uri, String appName) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, "无法打开" + appName, Toast.LENGTH_SHORT).show();
        }
    }
}
