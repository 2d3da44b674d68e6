/*
 * Carries one StoreInfo2Response reference, set at construction and replaceable by the setter; the
 * field is package-private, so same-package code can also reach it directly.
 */
package com.zallevex.event;

import com.zallevex.model.StoreInfo2Response;

public class DPZYActivity2Event {
    public StoreInfo2Response getResponse() {
        return response;
    }

    public void setResponse(StoreInfo2Response response) {
        this.response = response;
    }

    StoreInfo2Response response;

    public DPZYActivity2Event(StoreInfo2Response response) {
        this.response = response;
    }
}
