// A plain stand-in for the Baidu search SDK's route: the stand-in search makes one straight leg,
// so a route is just its start point.
package com.baidu.mapapi.search;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MKRoute {

    private final GeoPoint start;

    MKRoute(GeoPoint start) {
        this.start = start;
    }

    public GeoPoint getStart() {
        return start;
    }
}
