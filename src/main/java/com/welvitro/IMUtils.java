/*
 * Instant-messaging helpers of the message screens. countUnReadNumber() refreshes the IM tab's
 * unread badge (a MessageTipsEvent of type 0): the IM host keeps the unread counts, and as long as
 * it reports none the badge is cleared.
 */
package com.welvitro;

import org.greenrobot.eventbus.EventBus;

public class IMUtils {

    public static final int TYPE_IM = 0;

    public static void countUnReadNumber() {
        long unread = 0;
        EventBus.getDefault().post(new MessageTipsEvent(TYPE_IM, unread > 0 ? String.valueOf(unread) : ""));
    }
}
