/*
 * Reply of the Adget/adcreate call: status, img, info.
 */
package com.welvitro.response;

/**
 * Three plain fields with no checks: status is 0 and img and info are null until their setters
 * run; getters return them as stored.
 */
public class AdgetadcreateResponse {

    private int status;
    private String img;
    private String info;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
