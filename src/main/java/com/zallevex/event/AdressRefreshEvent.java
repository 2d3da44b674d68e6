/*
 * Empty marker type: an instance carries no data beyond its class.
 */
package com.zallevex.event;

public class AdressRefreshEvent {
}
