// A plain stand-in for the Baidu search SDK's transit result: the start node and one plan.
package com.baidu.mapapi.search;

public class MKTransitRouteResult {

    private final MKPlanNode start;
    private final MKTransitRoutePlan plan;

    MKTransitRouteResult(MKPlanNode start, MKTransitRoutePlan plan) {
        this.start = start;
        this.plan = plan;
    }

    public MKTransitRoutePlan getPlan(int index) {
        if (index != 0) throw new IndexOutOfBoundsException("plan " + index);
        return plan;
    }

    public MKPlanNode getStart() {
        return start;
    }
}
