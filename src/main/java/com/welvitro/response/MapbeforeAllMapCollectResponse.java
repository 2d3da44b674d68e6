/*
 * Reply of the Map/beforeAllMapCollect call: status.
 */
package com.welvitro.response;

public class MapbeforeAllMapCollectResponse {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
