/* Stand-in for the Baidu map SDK (not served): a marker to add. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MarkerOptions extends OverlayOptions {
    private LatLng position;
    private BitmapDescriptor icon;
    private boolean clickable;
    private InfoWindow infoWindow;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions clickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public MarkerOptions infoWindow(InfoWindow infoWindow) {
        this.infoWindow = infoWindow;
        return this;
    }

    /**
     * The Marker keeps only position and info window, and the icon and clickable setting are
     * dropped.
     */
    @Override
    Overlay create(BaiduMap map) {
        return new Marker(map, position, infoWindow);
    }
}
