/*
 * The server's reply to StoreAmount/chooseWithdraw, as ZiJinGuanLiTiXianActivity reads it: data
 * (DataBean rows).
 */
package com.zallevex.model;

import java.util.List;

/**
 * Only the data list is kept, with no status or info, and it is null on a new instance.
 */
public class StoreAmount_chooseWithdrawResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Every row field is a String and starts as null; no setter checks its input, so any text,
     * empty or null, is stored as given.
     */
    public static class DataBean {
        /**
         * type is a String, not an enum or int, so branching on it takes equals or a switch on
         * String, and a switch on a null String throws NullPointerException.
         */
        private String type;
        private String tips;
        private String id;
        private String url;
        private String img;
        private String title;
        private String des;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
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

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }
    }
}
