/*
 * Event value carrying a tab index, tip text and a refresh flag, with public setters so receivers
 * may change it. The two-argument constructor leaves isRefresh false. toString prints all three
 * fields for logging.
 */
package com.welvitro;

public class NoticeMainActivityIndexTipsEvent {
    int index = 0;
    String tips = "";
    /**
     * Only the three-argument constructor sets this; otherwise it stays false.
     */
    boolean isRefresh = false;
    public NoticeMainActivityIndexTipsEvent(int index, String tips ){
        this.index = index;
        this.tips = tips;
    }
    public NoticeMainActivityIndexTipsEvent(int index, String tips,boolean isRefresh){
        this.index = index;
        this.tips = tips;
        this.isRefresh = isRefresh;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    @Override
    public String toString() {
        return "NoticeMainActivityIndexTipsEvent{" +
                "index=" + index +
                ", tips='" + tips + '\'' +
                ", isRefresh=" + isRefresh +
                '}';
    }
}
