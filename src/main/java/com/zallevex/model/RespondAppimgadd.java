/*
 * The server's reply to Respond/appimgadd, as AddDiscountActivity, ApiClient, DianpuZiliaoActivity and
 * others read it: status (int), info, img, imgId.
 */
package com.zallevex.model;

public class RespondAppimgadd {
    private int status;
    private String info;
    private String img;
    private String imgId;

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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getImgId() {
        return imgId;
    }

    public void setImgId(String imgId) {
        this.imgId = imgId;
    }
}
