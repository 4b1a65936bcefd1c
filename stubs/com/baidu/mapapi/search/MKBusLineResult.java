// A plain stand-in for the Baidu search SDK's bus line result; the stand-in search never produces
// one, so it has no route and no name.
package com.baidu.mapapi.search;

public class MKBusLineResult {

    MKBusLineResult() {
    }

    public MKRoute getBusRoute() {
        return null;
    }

    public String getBusName() {
        return null;
    }
}
