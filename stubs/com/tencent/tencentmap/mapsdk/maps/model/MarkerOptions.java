/* Stand-in for the Tencent map SDK (not served): a marker to add. */
package com.tencent.tencentmap.mapsdk.maps.model;

/**
 * A fixed position plus chained setters, each storing one setting and returning this;
 * infoWindowEnable and clockwise start true, alpha 1.
 */
public class MarkerOptions {
    final LatLng position;
    BitmapDescriptor icon;
    boolean infoWindowEnable = true;
    float alpha = 1f;
    boolean flat;
    boolean clockwise = true;
    float rotation;
    float zIndex;

    public MarkerOptions(LatLng position) {
        this.position = position;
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

    public MarkerOptions flat(boolean flat) {
        this.flat = flat;
        return this;
    }

    public MarkerOptions clockwise(boolean clockwise) {
        this.clockwise = clockwise;
        return this;
    }

    public MarkerOptions rotation(float rotation) {
        this.rotation = rotation;
        return this;
    }

    public MarkerOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }
}
