// A plain stand-in for the Baidu map SDK's overlay: the common type of what MapView.getOverlays()
// holds. Nothing is drawn.
package com.baidu.mapapi.map;

public class Overlay {
}
