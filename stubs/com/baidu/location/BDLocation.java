// A plain stand-in for the Baidu location SDK's location fix: a latitude/longitude with no radius
// and no direction. Only tests make one, to hand to LocationClient.setTestLocation.
package com.baidu.location;

public class BDLocation {

    private final double latitude;
    private final double longitude;

    public BDLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public boolean hasRadius() {
        return false;
    }

    public float getRadius() {
        return 0f;
    }

    public boolean hasDirection() {
        return false;
    }

    public float getDerect() {
        return 0f;
    }
}
