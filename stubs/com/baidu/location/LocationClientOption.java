// A plain stand-in for the Baidu location SDK's request options: the stand-in client has no
// positioning, so every option is accepted and ignored.
package com.baidu.location;

public class LocationClientOption {

    public void setOpenGps(boolean open) {
    }

    public void setAddrType(String type) {
    }

    public void setCoorType(String type) {
    }

    public void setScanSpan(int millis) {
    }

    public void disableCache(boolean disable) {
    }

    public void setPoiNumber(int number) {
    }

    public void setPoiDistance(float meters) {
    }

    public void setPoiExtraInfo(boolean extra) {
    }
}
