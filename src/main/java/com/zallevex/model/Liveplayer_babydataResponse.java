/*
 * The server's reply to Liveplayer/babydata, as LiveAudienceGoodsListDialog reads it: data (DataBean
 * rows).
 */
package com.zallevex.model;

import java.util.List;

/**
 * The reply carries only a list of DataBean rows. The list starts null and is returned by getData
 * as the stored object, not a copy.
 */
public class Liveplayer_babydataResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One row of seven strings. Here tags is a single String, while LivehotsaleResponse rows keep
     * tags as a list, so the same key has a different shape in each reply.
     */
    public static class DataBean {
        private String img;
        private String tags;
        /**
         * tags_color is text as received. A caller that turns it into a color must parse it and
         * handle a null or malformed value.
         */
        private String tags_color;
        private String title;
        private String price;
        private String id;
        /**
         * is_cps is a String here too. Checks against it are text comparisons, best written as
         * equals called on the literal so a null value doesn't throw.
         */
        private String is_cps;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public String getTags_color() {
            return tags_color;
        }

        public void setTags_color(String tags_color) {
            this.tags_color = tags_color;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIs_cps() {
            return is_cps;
        }

        public void setIs_cps(String is_cps) {
            this.is_cps = is_cps;
        }
    }
}
