/*
 * The server's reply to Store/quan_inviter_sj, as InvitationStoreActivity and ShareSqkActivity read
 * it: poster, share (ShareBean).
 */
package com.evlezo.model;

/**
 * Holds one reply as two values, a poster String and a nested ShareBean. Both stay null until a
 * setter or a deserializer fills them, so readers must check them before use.
 */
public class ShareModel {
    private String poster;
    /**
     * Stored by reference: setShare keeps the object it is given and getShare returns that same
     * object, so edits made through either side show in the other.
     */
    private ShareBean share;

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public ShareBean getShare() {
        return share;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }

    /**
     * A static nested class, so it can be created without a ShareModel instance. Its six String
     * fields all default to null and have no checks or conversions.
     */
    public static class ShareBean {
        private String webpageUrl;
        private String userName;
        private String path;
        private String shareTitle;
        private String shareDes;
        private String shareImg;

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

        public String getShareImg() {
            return shareImg;
        }

        public void setShareImg(String shareImg) {
            this.shareImg = shareImg;
        }
    }
}
