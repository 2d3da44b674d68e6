/* Stand-in for the Baidu map SDK (not served): a marker on the map, with its info window. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {
    private final LatLng position;
    private final InfoWindow infoWindow;

    Marker(BaiduMap map, LatLng position, InfoWindow infoWindow) {
        super(map);
        this.position = position;
        this.infoWindow = infoWindow;
    }

    public InfoWindow getInfoWindow() {
        return infoWindow;
    }
}
