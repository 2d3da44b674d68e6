/*
 * Reply of the Article/my call. Nested classes hold the entries of its lists and objects.
 */
package com.welvitro.response;

/**
 * The outer class declares no fields or accessors; only the nested DataBean carries data.
 */
public class ArticlemyResponse {

    /**
     * One article entry: title, create_time, des, img, id, url and url_title as Strings, null
     * until set, and the boolean isChoose, false until set.
     */
    public static class DataBean {
        private String title;
        private String create_time;
        private String des;
        private String img;
        /**
         * Read with getIsChoose and written with setIsChoose; a fresh instance starts false.
         */
        private boolean isChoose;
        private String id;
        /**
         * AdGet.DataBean declares the same eight fields, but the two are separate types, so one
         * cannot be cast to the other.
         */
        private String url;
        private String url_title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public boolean getIsChoose() {
            return isChoose;
        }

        public void setIsChoose(boolean isChoose) {
            this.isChoose = isChoose;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl_title() {
            return url_title;
        }

        public void setUrl_title(String url_title) {
            this.url_title = url_title;
        }

    }
}
