// A plain stand-in for the Baidu map controller: zoom, centre and click settings are accepted and
// ignored, since the stand-in map shows nothing.
package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MapController {

    MapController() {
    }

    public void enableClick(boolean enable) {
    }

    public void setZoom(float zoom) {
    }

    public void setCenter(GeoPoint center) {
    }

    public void zoomToSpan(int latSpanE6, int lonSpanE6) {
    }

    public void animateTo(GeoPoint point) {
    }
}
