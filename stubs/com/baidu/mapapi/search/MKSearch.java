// A plain stand-in for the Baidu route search. It asks no server: a search with both end points
// (and, for transit, a city) answers later on the main thread through the listener given to init
// with error 0 and one straight route from start to end, and returns 0; a search it can't send
// (no init, a missing point or transit city) returns -1 and answers nothing.
package com.baidu.mapapi.search;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.mapapi.BMapManager;

public class MKSearch {

    private MKSearchListener listener;

    public boolean init(BMapManager manager, MKSearchListener listener) {
        this.listener = listener;
        return listener != null;
    }

    public int transitSearch(String city, final MKPlanNode start, MKPlanNode end) {
        if (!canSend(start, end) || TextUtils.isEmpty(city)) return -1;
        final MKSearchListener l = listener;
        post(new Runnable() {
            @Override
            public void run() {
                l.onGetTransitRouteResult(new MKTransitRouteResult(start, new MKTransitRoutePlan()), 0);
            }
        });
        return 0;
    }

    public int drivingSearch(String startCity, final MKPlanNode start, String endCity, MKPlanNode end) {
        if (!canSend(start, end)) return -1;
        final MKSearchListener l = listener;
        post(new Runnable() {
            @Override
            public void run() {
                l.onGetDrivingRouteResult(new MKDrivingRouteResult(new MKRoutePlan(new MKRoute(start.pt))), 0);
            }
        });
        return 0;
    }

    public int walkingSearch(String startCity, final MKPlanNode start, String endCity, MKPlanNode end) {
        if (!canSend(start, end)) return -1;
        final MKSearchListener l = listener;
        post(new Runnable() {
            @Override
            public void run() {
                l.onGetWalkingRouteResult(new MKWalkingRouteResult(new MKRoutePlan(new MKRoute(start.pt))), 0);
            }
        });
        return 0;
    }

    private boolean canSend(MKPlanNode start, MKPlanNode end) {
        return listener != null && start != null && start.pt != null && end != null && end.pt != null;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
