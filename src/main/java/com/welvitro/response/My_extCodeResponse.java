/*
 * Reply of the My/extCode call: status, data, info. Nested classes hold the entries of its lists
 * and objects.
 */
package com.welvitro.response;

/**
 * Reply bean with status, one data object and info; the useful values sit two levels down in
 * DataBean.ShareBean.
 */
public class My_extCodeResponse {

    private int status;
    /**
     * Null until set; reaching a share value means getData().getShare().getShareUrl(), which
     * throws NullPointerException if data or share is null.
     */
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
     * Wraps a single ShareBean and nothing else.
     */
    public static class DataBean {
        /**
         * Null until setShare runs, returned as the same reference.
         */
        private ShareBean share;

        public ShareBean getShare() {
            return share;
        }

        public void setShare(ShareBean share) {
            this.share = share;
        }

        /**
         * Eight String fields in two groups of four, share-prefixed and url_-prefixed; the class
         * links neither group to the other, so each getter returns only its own field.
         */
        public static class ShareBean {
            /**
             * Each of these reads null when unset, so a caller using them for display must handle
             * null itself.
             */
            private String shareImg;
            private String shareTitle;
            private String shareDes;
            private String shareUrl;
            private String url_pic;
            private String url_title;
            private String url_desc;
            private String url;

            public String getShareImg() {
                return shareImg;
            }

            public void setShareImg(String shareImg) {
                this.shareImg = shareImg;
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

            public String getShareUrl() {
                return shareUrl;
            }

            public void setShareUrl(String shareUrl) {
                this.shareUrl = shareUrl;
            }

            public String getUrl_pic() {
                return url_pic;
            }

            public void setUrl_pic(String url_pic) {
                this.url_pic = url_pic;
            }

            public String getUrl_title() {
                return url_title;
            }

            public void setUrl_title(String url_title) {
                this.url_title = url_title;
            }

            public String getUrl_desc() {
                return url_desc;
            }

            public void setUrl_desc(String url_desc) {
                this.url_desc = url_desc;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

        }

    }
}
