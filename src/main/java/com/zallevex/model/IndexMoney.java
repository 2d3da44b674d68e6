/*
 * The server's reply to Index/moneys, as DPZY_SPGL2Fragment, DPZY_SPGLFragment, DiscountAdapter and
 * others read it: status (int), info, url, share (ShareBean), invite_url, mpshare.
 */
package com.zallevex.model;

import java.io.Serializable;

/**
 * status reads 0 until set, and every reference field (info, url, share, invite_url, mpshare)
 * reads null until set.
 */
public class IndexMoney {
    private int status;
    private String info;
    private String url;
    /**
     * getShare hands back this same object, so changes made through it show up here.
     */
    private ShareBean share;
    private String invite_url;
    /**
     * mpshare is a plain String. This class does not split it into fields, so a reader that needs
     * its parts must parse the text.
     */
    private String mpshare;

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public ShareBean getShare() {
        return share;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }

    public String getInvite_url() {
        return invite_url;
    }

    public void setInvite_url(String invite_url) {
        this.invite_url = invite_url;
    }

    public String getMpshare() {
        return mpshare;
    }

    public void setMpshare(String mpshare) {
        this.mpshare = mpshare;
    }

    /**
     * Share details, all held as Strings. Because the class implements Serializable, it can travel
     * in an Intent extra or a Bundle through putSerializable. No serialVersionUID is declared, so
     * Java computes one from the class shape; adding or removing a field makes copies serialized
     * earlier fail to read back.
     */
    public static class MpshareBean implements Serializable {
        private String des;
        private String shareImg;
        private String webpageUrl;
        private String userName;
        private String path;
        private String miniprogramType;
        private String title;
        private String xiaochengxuImage;

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getShareImg() {
            return shareImg;
        }

        public void setShareImg(String shareImg) {
            this.shareImg = shareImg;
        }

        public String getWebpageUrl() {
            return webpageUrl;
        }

        public void setWebpageUrl(String webpageUrl) {
            this.webpageUrl = webpageUrl;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getMiniprogramType() {
            return miniprogramType;
        }

        public void setMiniprogramType(String miniprogramType) {
            this.miniprogramType = miniprogramType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getXiaochengxuImage() {
            return xiaochengxuImage;
        }

        public void setXiaochengxuImage(String xiaochengxuImage) {
            this.xiaochengxuImage = xiaochengxuImage;
        }
    }
}
