/*
 * The server's reply to Fission/shareDone and Goods/goods_share, as DPZY_SPGL2Fragment,
 * DPZY_SPGLFragment, DiscountAdapter and others read it: share (ShareBean).
 */
package com.zallevex.model;

/**
 * Wraps one ShareBean of eight text fields describing share content; there is no logic, each
 * getter returns the stored reference and each setter replaces it, and share is null until set, so
 * getShare() needs a null check before any of its getters are called.
 */
public class LiveshareResponse {
    private ShareBean share;

    public ShareBean getShare() {
        return share;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }

    /**
     * All eight fields are Strings with no validation; none is checked for being a well-formed
     * link or path, and each starts null.
     */
    public static class ShareBean {
        /**
         * poster and shareImg are separate fields, so setting one leaves the other untouched.
         */
        private String poster;
        private String shareImg;
        private String webpageUrl;
        private String userName;
        private String shareTitle;
        /**
         * path and webpageUrl are independent; each must be set on its own and neither falls back
         * to the other.
         */
        private String path;
        private String shareDes;
        /**
         * Kept as text; a caller wanting a number must parse it.
         */
        private String miniprogramType;

        public String getPoster() {
            return poster;
        }

        public void setPoster(String poster) {
            this.poster = poster;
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

        public String getShareTitle() {
            return shareTitle;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getShareDes() {
            return shareDes;
        }

        public void setShareDes(String shareDes) {
            this.shareDes = shareDes;
        }

        public String getMiniprogramType() {
            return miniprogramType;
        }

        public void setMiniprogramType(String miniprogramType) {
            this.miniprogramType = miniprogramType;
        }
    }
}
