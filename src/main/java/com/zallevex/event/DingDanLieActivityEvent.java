/*
 * A search keyword chosen on the recent-search screen for the order list screen.
 */
package com.zallevex.event;

public class DingDanLieActivityEvent {
    private String keyword;

    public DingDanLieActivityEvent(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }
}
