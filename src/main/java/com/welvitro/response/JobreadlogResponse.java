/*
 * Reply of the Job/readlog call: status, data, info. Nested classes hold the entries of its lists
 * and objects.
 */
package com.welvitro.response;

import java.util.List;

/**
 * Carries an int status, a String info and a list of DataBean records; getData hands back the held
 * list itself, so changes through it show up in this object, and it stays null until setData runs.
 */
public class JobreadlogResponse {

    private int status;
    private List<DataBean> data;
    private String info;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * Static nested record of ten String fields; no getter converts or trims, so each returns
     * exactly what its setter received, or null.
     */
    public static class DataBean {
        private String nickName;
        /**
         * create_time and area are plain text, so any date or location handling belongs to
         * callers.
         */
        private String create_time;
        private String des;
        private String area;
        private String img;
        /**
         * Two link pairs share this record, url_title with url and url_title2 with url2; the class
         * does not tie a title to its link, so each of the four is set and read on its own.
         */
        private String url_title;
        private String url;
        private String url_title2;
        private String url2;
        /**
         * id is a String, so two ids compare with equals, not ==.
         */
        private String id;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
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

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getUrl_title() {
            return url_title;
        }

        public void setUrl_title(String url_title) {
            this.url_title = url_title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl_title2() {
            return url_title2;
        }

        public void setUrl_title2(String url_title2) {
            this.url_title2 = url_title2;
        }

        public String getUrl2() {
            return url2;
        }

        public void setUrl2(String url2) {
            this.url2 = url2;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

    }
}
