/* Stand-in for the AMap 3D map SDK (not served): a marker on a map; its info window is drawn by the map's InfoWindowAdapter. */
package com.amap.api.maps.model;

import java.util.List;

public class Marker {
    private final MarkerOptions options;
    private final List<Marker> owner;
    private final InfoWindowHost host;

    public Marker(MarkerOptions options, List<Marker> owner, InfoWindowHost host) {
        this.options = options;
        this.owner = owner;
        this.host = host;
    }

    public void setInfoWindowEnable(boolean enable) {
        options.infoWindowEnable = enable;
    }

    public void showInfoWindow() {
        if (options.infoWindowEnable) {
            host.showInfoWindow(this);
        }
    }

    public void remove() {
        owner.remove(this);
        host.hideInfoWindow(this);
    }

    /** The map that shows markers' info windows. */
    public interface InfoWindowHost {
        void showInfoWindow(Marker marker);

        void hideInfoWindow(Marker marker);
    }
}
