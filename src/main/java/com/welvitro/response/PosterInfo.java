/*
 * Reply of the Poster/info call: is_boss, img, status, info.
 */
package com.welvitro.response;

/**
 * Each getter returns the field as last set; int fields read 0 and String fields read null until
 * their setter runs.
 */
public class PosterInfo {

    /**
     * Held as an int here, whereas Radar.DataBean keeps is_boss as a String.
     */
    private int is_boss;
    private String img;
    private int status;
    private String info;

    public int getIs_boss() {
        return is_boss;
    }

    public void setIs_boss(int is_boss) {
        this.is_boss = is_boss;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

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
}
