/*
 * Empty marker type with no state; only its class identifies it.
 */
package com.zallevex.event;

public class ShangPinGuanLiPageRefreshEvent {
}
