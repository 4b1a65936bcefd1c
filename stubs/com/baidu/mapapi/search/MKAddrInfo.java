// A plain stand-in for the Baidu search SDK's MKAddrInfo: a result type the stand-in search never produces.
package com.baidu.mapapi.search;

public class MKAddrInfo {
}
