/*
 * Wraps one boolean flag, false until set, with a plain getter and setter.
 */
package com.zallevex.event;

public class ChangeEvent {
    private boolean goodEdit;

    public boolean isGoodEdit() {
        return goodEdit;
    }

    public void setGoodEdit(boolean goodEdit) {
        this.goodEdit = goodEdit;
    }
}
