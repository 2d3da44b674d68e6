/*
 * Pairs two ints, postion and number, supplied together by the constructor, each readable and
 * replaceable on its own; nothing here checks their range or relation.
 */
package com.zallevex.event;

public class ShangPinGuanLiEvent {
    int postion;
    int number;

    public ShangPinGuanLiEvent(int postion, int number) {
        this.postion = postion;
        this.number = number;
    }

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
