// A plain stand-in for the Baidu search SDK's driving result: one plan.
package com.baidu.mapapi.search;

public class MKDrivingRouteResult {

    private final MKRoutePlan plan;

    MKDrivingRouteResult(MKRoutePlan plan) {
        this.plan = plan;
    }

    public MKRoutePlan getPlan(int index) {
        if (index != 0) throw new IndexOutOfBoundsException("plan " + index);
        return plan;
    }
}
