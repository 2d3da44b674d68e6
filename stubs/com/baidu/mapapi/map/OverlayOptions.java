/* Stand-in for the Baidu map SDK (not served): something to draw on the map. */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay create(BaiduMap map);
}
