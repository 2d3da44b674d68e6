/*
 * Stand-in for the Tencent map SDK (not served): a map that keeps the markers and circles (overlays) it is given and its camera;
 * a marker's info window (from the InfoWindowAdapter) is shown in the MapView.
 */
package com.tencent.tencentmap.mapsdk.maps;

import android.view.View;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.Circle;
import com.tencent.tencentmap.mapsdk.maps.model.CircleOptions;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class TencentMap implements Marker.InfoWindowHost {
    private final MapView mapView;
    private final List<Object> overlays = new ArrayList<>();
    /**
     * The stub keeps this fixed starting camera, and moveCamera only replaces it, since no map is
     * drawn.
     */
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(39.908823, 116.39747), 10f, 0f, 0f);
    private InfoWindowAdapter infoWindowAdapter;

    TencentMap(MapView mapView) {
        this.mapView = mapView;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.position;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        this.infoWindowAdapter = adapter;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, overlays, this);
        overlays.add(marker);
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options, overlays);
        overlays.add(circle);
        return circle;
    }

    public void clearAllOverlays() {
        overlays.clear();
        mapView.showInfoWindow(null);
    }

    @Override
    public void showInfoWindow(Marker marker) {
        // With no adapter, no window is shown at all. When getInfoWindow gives null, the contents
        // view is added bare, without the SDK's default frame.
        if (infoWindowAdapter != null) {
            View view = infoWindowAdapter.getInfoWindow(marker);
            mapView.showInfoWindow(view != null ? view : infoWindowAdapter.getInfoContents(marker));
        }
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }
}
