/*
 * Pairs a CollectBean with two flags, isShow and isChoose. The only constructor sets all three
 * together, and setters can change each one afterwards.
 */
package com.zallevex.model;

public class CollectIndex {

    private CollectBean collectBean;
    private boolean isShow;
    private boolean isChoose;

    /**
     * No no-argument constructor exists, so every instance needs all three values up front; a null
     * collectBean is stored without a check.
     */
    public CollectIndex(CollectBean collectBean, boolean isShow, boolean isChoose) {
        this.collectBean = collectBean;
        this.isShow = isShow;
        this.isChoose = isChoose;
    }

    public CollectBean getCollectBean() {
        return collectBean;
    }

    public void setCollectBean(CollectBean collectBean) {
        this.collectBean = collectBean;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }
}
