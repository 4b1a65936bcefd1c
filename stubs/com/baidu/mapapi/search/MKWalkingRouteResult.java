// A plain stand-in for the Baidu search SDK's walking result: one plan.
package com.baidu.mapapi.search;

public class MKWalkingRouteResult {

    private final MKRoutePlan plan;

    MKWalkingRouteResult(MKRoutePlan plan) {
        this.plan = plan;
    }

    public MKRoutePlan getPlan(int index) {
        if (index != 0) throw new IndexOutOfBoundsException("plan " + index);
        return plan;
    }
}
