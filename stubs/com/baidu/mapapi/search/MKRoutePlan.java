// A plain stand-in for the Baidu search SDK's driving/walking plan: the stand-in search gives one
// plan with one route.
package com.baidu.mapapi.search;

public class MKRoutePlan {

    private final MKRoute route;

    MKRoutePlan(MKRoute route) {
        this.route = route;
    }

    public MKRoute getRoute(int index) {
        if (index != 0) throw new IndexOutOfBoundsException("route " + index);
        return route;
    }
}
