/*
 * Carries a single refresh flag, false until setRefresh(true) is called.
 */
package com.zallevex.model;

public class NotifiEventbus {
    private boolean isRefresh;

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
