/*
 * Event with no payload, whose type alone signals the request.
 */
package com.welvitro;

public class ClearCjDtDataEvent {
    public ClearCjDtDataEvent() {
    }
}
