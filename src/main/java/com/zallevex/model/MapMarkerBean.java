/*
 * Data that HeaderSerarchViewHolder hands around: headImg, nickName, distance, des.
 */
package com.zallevex.model;

/**
 * Holder for four text fields of one map marker, with a getter and setter per field and no checks,
 * so each is null until set.
 */
public class MapMarkerBean {
    private String headImg;
    private String nickName;
    /**
     * distance is text, not a number; sorting or comparing by it needs parsing first.
     */
    private String distance;
    private String des;

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
