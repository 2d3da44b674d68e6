/*
 * The server's reply to Shareitem/index, as BKXCViewHolder and BaoKuanXCFragment read it: status
 * (int), info, data (DataBean rows), banner (BannerBean rows), cate (CateBean rows), cate2 (CateBean
 * rows).
 */
package com.zallevex.model;

import java.util.List;

/**
 * status is an int and reads 0 on a new instance; the four lists start as null, so each needs a
 * null check before use.
 */
public class ShareItemIndex {
    private int status;
    private String info;
    private List<DataBean> data;
    private List<BannerBean> banner;
    /**
     * cate and cate2 share one element type; CateBean and BannerBean are neither nested here nor
     * imported, so they resolve to classes in com.zallevex.model, not to SkillIndex.CateBean,
     * which is nested and would have to be named SkillIndex.CateBean.
     */
    private List<CateBean> cate;
    private List<CateBean> cate2;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public List<CateBean> getCate() {
        return cate;
    }

    public void setCate(List<CateBean> cate) {
        this.cate = cate;
    }

    public List<CateBean> getCate2() {
        return cate2;
    }

    public void setCate2(List<CateBean> cate2) {
        this.cate2 = cate2;
    }

    /**
     * DataBean is static, so rows can be made with new ShareItemIndex.DataBean(); every field
     * starts as null.
     */
    public static class DataBean {
        private String code;
        private String item_id;
        private String id;
        /**
         * Inside DataBean the simple name ShareBean resolves to the nested DataBean.ShareBean
         * below, which shadows com.zallevex.model.ShareBean; share is therefore not the
         * Serializable type with des1 and des2, and handing it where that type is expected takes a
         * field-by-field copy.
         */
        private ShareBean share;
        private String comment;
        /**
         * getImg returns the list itself, so a caller that changes it changes this row.
         */
        private List<String> img;
        private String headimg;
        private String nickname;
        private String addTime;
        /**
         * num and addTime are Strings, so sorting or adding them as numbers or dates needs parsing
         * first.
         */
        private String num;
        /**
         * content_before, content and content_after are three separate Strings and nothing here
         * joins them; if a caller concatenates them with +, a null part becomes the four letters
         * "null".
         */
        private String content_before;
        private String content;
        private String content_after;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getItem_id() {
            return item_id;
        }

        public void setItem_id(String item_id) {
            this.item_id = item_id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public ShareBean getShare() {
            return share;
        }

        public void setShare(ShareBean share) {
            this.share = share;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public List<String> getImg() {
            return img;
        }

        public void setImg(List<String> img) {
            this.img = img;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getContent_before() {
            return content_before;
        }

        public void setContent_before(String content_before) {
            this.content_before = content_before;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getContent_after() {
            return content_after;
        }

        public void setContent_after(String content_after) {
            this.content_after = content_after;
        }

        /**
         * This nested ShareBean has only the four share fields and does not implement
         * Serializable, so it cannot go into an Intent as a Serializable extra the way the
         * top-level ShareBean can.
         */
        public static class ShareBean {
            private String shareUrl;
            private String shareTitle;
            private String shareDes;
            private String shareImg;

            public String getShareUrl() {
                return shareUrl;
            }

            public void setShareUrl(String shareUrl) {
                this.shareUrl = shareUrl;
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
}
