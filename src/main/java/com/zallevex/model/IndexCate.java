/*
 * The server's reply to Index/cate, as ChaoTActivity reads it: status (int), info, vipNum (int).
 */
package com.zallevex.model;

public class IndexCate {
    private int status;
    private String info;
    private int vipNum;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getVipNum() {
        return vipNum;
    }

    public void setVipNum(int vipNum) {
        this.vipNum = vipNum;
    }
}
