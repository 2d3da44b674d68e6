/*
 * A value that QuanyiFragment and WebActivity build and pass on: shareUrl, shareDes, shareTitle,
 * shareImg, des1, des2. Serializable, as it travels in an Intent.
 */
package com.zallevex.model;

import java.io.Serializable;

/**
 * Every field is a String, so Java serialization needs no extra work here; no serialVersionUID is
 * declared, so Java derives one from the class shape, and adding or removing a field changes that
 * id.
 */
public class ShareBean implements Serializable {
    private String shareUrl;
    private String shareDes;
    private String shareTitle;
    private String shareImg;
    /**
     * des1 and des2 are plain Strings with no link to shareDes; each is null until set.
     */
    private String des1;
    private String des2;

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareDes() {
        return shareDes;
    }

    public void setShareDes(String shareDes) {
        this.shareDes = shareDes;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareImg() {
        return shareImg;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public String getDes1() {
        return des1;
    }

    public void setDes1(String des1) {
        this.des1 = des1;
    }

    public String getDes2() {
        return des2;
    }

    public void setDes2(String des2) {
        this.des2 = des2;
    }
}
