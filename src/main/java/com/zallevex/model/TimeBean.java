/*
 * Data that LiShiYBViewHolder, ShouYiJLActivity, ShouYiMXNActivity and others hand around: n, v.
 */
package com.zallevex.model;

public class TimeBean {
    private String n;
    private String v;

    public String getN() {
        return n;
    }

    public void setN(String n) {
        this.n = n;
    }

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }
}
