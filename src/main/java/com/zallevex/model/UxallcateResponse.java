/*
 * The server's reply to Uxallcate, as AllcateActivity reads it: cate (CateBean rows).
 */
package com.zallevex.model;

import java.util.List;

/**
 * Holds a single list of CateBean rows. The cate field stays null until setCate is called, so any
 * reader has to handle null before iterating.
 */
public class UxallcateResponse {
    private List<CateBean> cate;

    /**
     * Returns the stored list itself, not a copy, so adding or removing rows through it changes
     * this response for every later caller.
     */
    public List<CateBean> getCate() {
        return cate;
    }

    public void setCate(List<CateBean> cate) {
        this.cate = cate;
    }

    /**
     * Each of the five fields is a String that starts out null. Even id is kept as text, so any
     * numeric use needs parsing first.
     */
    public static class CateBean {
        private String img;
        private String name;
        private String jump;
        private String url;
        private String id;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getJump() {
            return jump;
        }

        public void setJump(String jump) {
            this.jump = jump;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
