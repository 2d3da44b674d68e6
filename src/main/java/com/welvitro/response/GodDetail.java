/*
 * Reply of the God/detail call: one customer's head image, name, mobile and IM id, with status and
 * info.
 */
package com.welvitro.response;

/**
 * Six independent fields with plain accessors; no field is derived from another, and no setter
 * validates its input.
 */
public class GodDetail {
    /**
     * status is the only primitive field, so it reads 0 before any set, while the five String
     * fields read null.
     */
    private int status;
    private String info;
    private String headImg;
    private String nickName;
    private String mobile;
    /**
     * im_id is stored apart from mobile; setting one never changes the other.
     */
    private String im_id;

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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIm_id() {
        return im_id;
    }

    public void setIm_id(String im_id) {
        this.im_id = im_id;
    }
}
