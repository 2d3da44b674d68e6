/*
 * Reply of the ActivityForm/index call: status, data, page, info. Nested classes hold the entries
 * of its lists and objects.
 */
package com.welvitro.response;

import java.util.List;

/**
 * Plain holder with no logic: every getter returns its field as stored and every setter overwrites
 * it, with null accepted.
 */
public class ActivityFormindexResponse {

    /**
     * Stays 0 until setStatus is called, so an unset status cannot be told apart from a real 0.
     */
    private int status;
    /**
     * Holds the list reference passed to setData, not a copy, so changes made through getData or
     * through the caller's list show in both; null until set.
     */
    private List<DataBean> data;
    private PageBean page;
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

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * One entry of data; describe and des are separate fields, and isChoose starts false for each
     * new instance.
     */
    public static class DataBean {
        private String back_img;
        private String title;
        private String describe;
        private String des;
        private boolean isChoose;
        private String id;

        public String getBack_img() {
            return back_img;
        }

        public void setBack_img(String back_img) {
            this.back_img = back_img;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        /**
         * The boolean getter uses the get prefix, getIsChoose, not isChoose or isIsChoose.
         */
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

    }

    /**
     * A separate type from the other PageBean classes in this package despite the same single
     * field, so they do not convert into each other; pageSize is 0 until set.
     */
    public static class PageBean {
        private int pageSize;

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

    }
}
