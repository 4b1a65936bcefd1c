// A plain stand-in for the Baidu map SDK's "my location" data: the fields the screen fills in.
package com.baidu.mapapi.map;

public class LocationData {

    public double latitude;
    public double longitude;
    public float accuracy;
    public float direction;
}
