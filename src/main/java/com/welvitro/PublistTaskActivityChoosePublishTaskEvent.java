/*
 * Event type with no fields; its class alone identifies the event.
 */
package com.welvitro;

public class PublistTaskActivityChoosePublishTaskEvent {
}
