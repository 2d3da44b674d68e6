/*
 * Reply of the Adget/poster call: status, data, info. Nested classes hold the entries of its lists
 * and objects.
 */
package com.welvitro.response;

/**
 * data is a single DataBean, not a list, and is null until set, so getData() must be checked for
 * null before its fields are read.
 */
public class AdgetposterResponse {

    /**
     * 0 until setStatus is called, as no constructor sets it.
     */
    private int status;
    private DataBean data;
    private String info;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * Poster details: shareImg, shareUrl, shareTitle and shareDes as in the share reply, plus
     * userName and path; every field is a String and null until set.
     */
    public static class DataBean {
        private String shareImg;
        private String shareUrl;
        /**
         * userName and path sit beside the share fields; the code gives them no format and does no
         * checking.
         */
        private String userName;
        private String path;
        private String shareTitle;
        private String shareDes;

        public String getShareImg() {
            return shareImg;
        }

        public void setShareImg(String shareImg) {
            this.shareImg = shareImg;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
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

        public String getShareTitle() {
            return shareTitle;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public String getShareDes() {
            return shareDes;
        }

        public void setShareDes(String shareDes) {
            this.shareDes = shareDes;
        }

    }
}
