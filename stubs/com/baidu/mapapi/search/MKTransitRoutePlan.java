// A plain stand-in for the Baidu search SDK's transit plan: the stand-in search gives one, empty.
package com.baidu.mapapi.search;

public class MKTransitRoutePlan {

    MKTransitRoutePlan() {
    }
}
