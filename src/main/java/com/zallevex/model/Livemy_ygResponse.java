/*
 * The server's reply to Livemy/yg, as ZbygActivity reads it: page (PageBean), data (DataBean rows).
 */
package com.zallevex.model;

import java.util.List;

/**
 * A paged reply: page holds pageSize and data holds rows of id, img and title. Both fields start
 * null until set.
 */
public class Livemy_ygResponse {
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
     * Each row keeps id as a String, so ids are compared with equals and used exactly as sent,
     * with no numeric conversion here.
     */
    public static class DataBean {
        private String id;
        private String img;
        private String title;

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
    }

    /**
     * pageSize must be parsed before use as a number, for example "20" to 20. This PageBean is its
     * own type, not shared with the other replies.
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
