/*
 * The order list filter: keyword and time range, posted by the order list screen to its
 * fragments.
 */
package com.zallevex.event;

public class DingDanLieBiaoEvent {
    private String keyword;
    private String startTime;
    private String endTime;

    public DingDanLieBiaoEvent(String keyword, String startTime, String endTime) {
        this.keyword = keyword;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
