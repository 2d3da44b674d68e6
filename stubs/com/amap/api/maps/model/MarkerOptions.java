/* Stand-in for the AMap 3D map SDK (not served): a marker to add. */
package com.amap.api.maps.model;

/**
 * Unlike AMap's MarkerOptions, this stub has no getters; Marker in this package reads
 * infoWindowEnable directly.
 */
public class MarkerOptions {
    LatLng position;
    BitmapDescriptor icon;
    boolean infoWindowEnable = true;
    float alpha = 1f;
    float rotateAngle;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions infoWindowEnable(boolean enable) {
        this.infoWindowEnable = enable;
        return this;
    }

    public MarkerOptions alpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    public MarkerOptions rotateAngle(float rotateAngle) {
        this.rotateAngle = rotateAngle;
        return this;
    }
}
