/*
 * Asks the main screen to switch to the tab at index.
 */
package com.zallevex.event;

public class MainChooseTabEvent {
    private int index;

    public MainChooseTabEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
