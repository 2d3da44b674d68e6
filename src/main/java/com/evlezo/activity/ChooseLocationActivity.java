/*
 * Lets the user pick a point on an AMap map and returns its address and coordinates to the caller.
 * On start the map turns on its my-location layer with this activity as the LocationSource, so
 * activate runs a single high-accuracy fix, which is drawn as the location dot and
 * reverse-geocoded. Each map tap replaces the one marker, stores the tapped latitude and longitude
 * and starts another reverse-geocode. onRegeocodeSearched then stores the formatted address and
 * shows it in the marker's info window. The OK button hands locationStr, lat and lng back with
 * result code 1.
 */
package com.evlezo.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.gyf.immersionbar.ImmersionBar;
import com.zallevex.R;

public class ChooseLocationActivity extends AppCompatActivity implements LocationSource, AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener, AMap.OnMapClickListener {

    /**
     * Map view whose lifecycle calls must be forwarded from the activity; initMap reads getMap
     * from it once.
     */
    private MapView mapView;
    private UiSettings uiSettings;
    private AMap aMap;
    /**
     * Callback the map supplies in activate; passing a fix to it draws the location dot, and
     * deactivate clears it so later fixes are dropped.
     */
    private OnLocationChangedListener onLocationChangedListener;
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationClientOption;
    private GeocodeSearch geocodeSearch;
    private Marker marker;
    /**
     * Latitude and longitude of the chosen point; the location fix fills them until the first tap,
     * after which only onMapClick writes them.
     */
    private double lat;
    private double lng;
    /**
     * Formatted address from the latest successful reverse-geocode of the point held in lat and
     * lng, whether it came from the location fix or from a tap.
     */
    private String locationStr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_location);
        ImmersionBar.with(this)
                .statusBarView(findViewById(R.id.view))
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .init();
        findViewById(R.id.imageBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText("地址选择");

        TextView btnOK = findViewById(R.id.btnOK);
        // Returns whatever locationStr, lat and lng hold at the moment of the click; the address
        // is filled asynchronously, so it reflects the last result for the current point that has arrived.
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("locationStr", locationStr);
                intent.putExtra("lat", lat);
                intent.putExtra("lng", lng);
                setResult(1, intent);
                finish();
            }
        });
        mapView = (MapView) findViewById(R.id.gaodeMap);
        // The MapView must receive onCreate with the saved state before initMap calls getMap.
        mapView.onCreate(savedInstanceState);
        initMap();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        deactivate();
        mapView.onDestroy();
    }

    //初始化地图
    private void initMap() {
        // The null check keeps the map setup to a single run.
        if (aMap == null) {
            aMap = mapView.getMap();
            uiSettings = aMap.getUiSettings();
            setMapAttribute();
        }
    }

    //设置地图属性
    private void setMapAttribute() {
        CameraUpdate cu = CameraUpdateFactory.zoomTo(15);
        aMap.animateCamera(cu);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(true);
        // Registering this activity as the location source and enabling the my-location layer
        // makes the map call activate, which starts the actual positioning.
        aMap.setLocationSource(this);
        aMap.setMyLocationEnabled(true);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // LOCATE mode positions once and moves the camera to the fix; the fully transparent stroke
        // and fill colours hide the accuracy circle around the dot.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));//设置定位蓝点精度圆圈填充颜色的方法
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        // The geocoder and map click listener are set last; every reverse-geocode started from a
        // fix or a tap reports back to onRegeocodeSearched.
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
        aMap.setOnMapClickListener(this);
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        this.onLocationChangedListener = onLocationChangedListener;
        // The client is built only when none exists; with setOnceLocation(true) each start delivers
        // one fix and then stops on its own.
        if (locationClient == null) {
            locationClient = new AMapLocationClient(this);
            locationClientOption = new AMapLocationClientOption();
            locationClient.setLocationListener(this);
            locationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            locationClientOption.setOnceLocation(true);
            locationClient.setLocationOption(locationClientOption);
        }
        locationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A fix is used only while the map's listener is attached; an error code of 0 means
        // success, and any other code shows a failure toast.
        if (onLocationChangedListener != null && aMapLocation != null) {
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                onLocationChangedListener.onLocationChanged(aMapLocation);
                if (marker == null) {
                    lat = aMapLocation.getLatitude();
                    lng = aMapLocation.getLongitude();
                }
                LatLonPoint latLonPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                // Reverse-geocodes the fix within a 200 metre radius using AMap coordinates, so an
                // address is ready even if the user never taps.
                RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
                geocodeSearch.getFromLocationAsyn(regeocodeQuery);

            } else {
                Toast.makeText(getApplication(), "定位失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void deactivate() {
        onLocationChangedListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // Only result code 1000 is treated as success; any other code leaves locationStr unchanged
        // and shows a toast.
        if (rCode == 1000) {
            LatLonPoint queryPoint = regeocodeResult.getRegeocodeQuery().getPoint();
            if (queryPoint.getLatitude() != lat || queryPoint.getLongitude() != lng) {
                return;
            }
            // A new info-window view is inflated for each result and returned from both adapter
            // methods; because getInfoWindow returns it, it replaces the whole default window.
            final View inflate = View.inflate(this, R.layout.cjdt_custom_infowindow, null);
            aMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {

                @Override
                public View getInfoWindow(Marker marker) {
                    return inflate;
                }

                @Override
                public View getInfoContents(Marker marker) {
                    return inflate;
                }
            });
            // The second-line and phone fields of the layout are hidden, leaving just the address
            // as the title.
            final TextView titleTv = (TextView) inflate.findViewById(R.id.titleTv);
            TextView secondaryTv = (TextView) inflate.findViewById(R.id.sencondTv);
            TextView telTv = (TextView) inflate.findViewById(R.id.telTv);
            secondaryTv.setVisibility(View.GONE);
            telTv.setVisibility(View.GONE);
            titleTv.setText(regeocodeResult.getRegeocodeAddress().getFormatAddress());
            locationStr = regeocodeResult.getRegeocodeAddress().getFormatAddress();
            // no marker exists yet when the result comes from the initial location fix
            if (marker != null) {
                marker.setInfoWindowEnable(true);
                marker.showInfoWindow();
            }
        } else {
            Toast.makeText(getApplication(), "获取当前位置信息失败", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onMapClick(LatLng latLng) {
        // Removing the previous marker keeps at most one marker on the map, so marker always
        // refers to the last tapped point.
        if (marker != null)
            marker.remove();
        MarkerOptions option = new MarkerOptions();

        option.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_point));
        option.position(latLng);
        marker = aMap.addMarker(option);
        // Coordinates are stored at once, while the matching address arrives later through
        // onRegeocodeSearched, which then opens this marker's info window.
        lng = latLng.longitude;
        lat = latLng.latitude;
        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(regeocodeQuery);
    }
}
