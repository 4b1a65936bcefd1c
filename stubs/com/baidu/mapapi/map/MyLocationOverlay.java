// A plain stand-in for the Baidu map SDK's "my location" overlay: it keeps its marker and the last
// location data it is given, and draws nothing.
package com.baidu.mapapi.map;

import android.graphics.drawable.Drawable;

public class MyLocationOverlay extends Overlay {

    private Drawable marker;
    private LocationData data;

    public MyLocationOverlay(MapView mapView) {
    }

    public void setMarker(Drawable marker) {
        this.marker = marker;
    }

    public void enableCompass() {
    }

    public void setData(LocationData data) {
        this.data = data;
    }
}
