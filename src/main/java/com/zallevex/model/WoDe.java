/*
 * A value that QuanyiFragment and SellerMineFragment build and pass on: title, res (int).
 */
package com.zallevex.model;

public class WoDe {
    private String title;
    private int res;

    public WoDe() {
    }

    public WoDe(String title, int res) {
        this.title = title;
        this.res = res;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }
}
