/* Stand-in for the Tencent location SDK (not served): how often to locate. */
package com.tencent.map.geolocation;

/**
 * Direction is stored but never read, unlike the SDK, where it adds direction data.
 */
public class TencentLocationRequest {
    private long interval = 10000;
    private boolean allowDirection;

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public TencentLocationRequest setAllowDirection(boolean allowDirection) {
        this.allowDirection = allowDirection;
        return this;
    }
}
