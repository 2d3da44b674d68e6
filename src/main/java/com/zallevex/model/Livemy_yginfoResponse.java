/*
 * The server's reply to Livemy/yginfo, as WodeYuGaoActivity reads it: img, yg_time, down_time, imgs
 * (strings).
 */
package com.zallevex.model;

import java.util.List;

/**
 * One detail reply: a single img, an imgs list of plain strings, and two strings, yg_time and
 * down_time, kept as received without parsing.
 */
public class Livemy_yginfoResponse {
    private String img;
    private String yg_time;
    private String down_time;
    /**
     * imgs is null until set, and getImgs returns the stored list itself, so a caller that appends
     * to it changes this object.
     */
    private List<String> imgs;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getYg_time() {
        return yg_time;
    }

    public void setYg_time(String yg_time) {
        this.yg_time = yg_time;
    }

    public String getDown_time() {
        return down_time;
    }

    public void setDown_time(String down_time) {
        this.down_time = down_time;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }
}
