/*
 * Carries one StoreInfoResponse reference, set at construction and replaceable by the setter; the
 * field is package-private, so same-package code can also reach it directly.
 */
package com.zallevex.event;

import com.zallevex.model.StoreInfoResponse;

public class DPZYActivityEvent {
    public StoreInfoResponse getResponse() {
        return response;
    }

    public void setResponse(StoreInfoResponse response) {
        this.response = response;
    }

    StoreInfoResponse response;

    public DPZYActivityEvent(StoreInfoResponse response) {
        this.response = response;
    }
}
