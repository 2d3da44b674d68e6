/* Stand-in for the Tencent map SDK (not served): a circle on a map. */
package com.tencent.tencentmap.mapsdk.maps.model;

import java.util.List;

public class Circle {
    private final CircleOptions options;
    private final List<Object> owner;

    public Circle(CircleOptions options, List<Object> owner) {
        this.options = options;
        this.owner = owner;
    }

    public void remove() {
        owner.remove(this);
    }
}
