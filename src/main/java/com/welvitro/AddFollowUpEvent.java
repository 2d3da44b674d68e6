/*
 * EventBus event: a follow-up note was added to a customer, so the customer lists reload.
 */
package com.welvitro;

public class AddFollowUpEvent {
}
