/*
 * The server's reply to News/zxy, as ShangXYFragment, SearchXYActivity, ShangXYViewHolder and
 * WebviewDetailActivity read it: status (int), info, data (DataBean rows: url, urlTitle, intro,
 * img, title, addTime).
 */
package com.zallevex.model;

import java.io.Serializable;
import java.util.List;

/**
 * Holds a reply status and message with a list of DataBean rows of six text fields for article
 * items; getters and setters pass references through unchanged, and each field is null or 0 until
 * set.
 */
public class NewsZxy {
    private int status;
    private String info;
    private List<DataBean> data;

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

    /**
     * Only DataBean implements Serializable, not NewsZxy itself, so single rows can be written by
     * Java serialization while the whole reply cannot; its fields are all Strings, which are
     * serializable too.
     */
    public static class DataBean implements Serializable {
        /**
         * url and urlTitle are separate fields; setting one leaves the other as it was.
         */
        private String url;
        private String urlTitle;
        private String intro;
        private String img;
        private String title;
        /**
         * addTime is text, so ordering rows by it compares strings unless parsed first.
         */
        private String addTime;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrlTitle() {
            return urlTitle;
        }

        public void setUrlTitle(String urlTitle) {
            this.urlTitle = urlTitle;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }
    }
}
