// A plain stand-in for the Baidu search SDK's MKPoiResult: a result type the stand-in search never produces.
package com.baidu.mapapi.search;

public class MKPoiResult {
}
