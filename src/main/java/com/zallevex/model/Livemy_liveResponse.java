/*
 * The server's reply to Livemy/live, as ARefreshActivity and WodeZhiBoActivity read it: page
 * (PageBean), data (DataBean rows).
 */
package com.zallevex.model;

import java.util.List;

/**
 * A paged list reply in which page carries pageSize and data holds the rows. Both start null, so a
 * reply that sets neither leaves both getters returning null.
 */
public class Livemy_liveResponse {
    private PageBean page;
    private List<DataBean> data;

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One row of seven strings. state and state_txt are stored independently, and nothing here
     * derives one from the other or keeps them in step.
     */
    public static class DataBean {
        private String state;
        private String id;
        private String img;
        private String title;
        private String state_txt;
        private String is_up;
        private String is_hf;

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getState_txt() {
            return state_txt;
        }

        public void setState_txt(String state_txt) {
            this.state_txt = state_txt;
        }

        public String getIs_up() {
            return is_up;
        }

        public void setIs_up(String is_up) {
            this.is_up = is_up;
        }

        public String getIs_hf() {
            return is_hf;
        }

        public void setIs_hf(String is_hf) {
            this.is_hf = is_hf;
        }
    }

    /**
     * This PageBean is a nested type of its own, separate from the same-named classes in the other
     * paged replies, so one can't be passed where another is expected. pageSize is text, so
     * comparing it with data.size() means parsing it first, for example "10" to 10.
     */
    public static class PageBean {
        private String pageSize;

        public String getPageSize() {
            return pageSize;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }
    }
}
