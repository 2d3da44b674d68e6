/*
 * EventBus event: the number of unread messages of one message tab (type) changed; num is the text
 * to show on its badge, empty for none.
 */
package com.welvitro;

public class MessageTipsEvent {

    private int type;
    private String num;

    public MessageTipsEvent(int type, String num) {
        this.type = type;
        this.num = num;
    }

    public int getType() {
        return type;
    }

    public String getNum() {
        return num;
    }
}
