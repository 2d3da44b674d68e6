/* Stand-in for the AMap 3D map SDK (not served): a marker's image, by resource id. */
package com.amap.api.maps.model;

public class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
