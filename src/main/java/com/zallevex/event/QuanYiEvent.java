/*
 * An action for the home list fragments, e.g. "显示Tab顶部" to scroll up to the tab row.
 */
package com.zallevex.event;

public class QuanYiEvent {
    private String action;

    public QuanYiEvent(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
