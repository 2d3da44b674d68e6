/*
 * Reply of the Message/subscribe call: data, status, page, info. Nested classes hold the entries of
 * its lists and objects.
 */
package com.welvitro;

import java.util.List;

/**
 * Same shape as the notice reply, but its nested types are its own, so lists from the two calls
 * are not interchangeable.
 */
public class MessagesubscribeResponse {

    /**
     * Null until set, so it is checked before iterating.
     */
    private List<DataBean> data;
    /**
     * An int, read as 0 when never set.
     */
    private int status;
    private PageBean page;
    private String info;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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
     * One subscription entry: title, des, info and url, all strings that stay null when never set.
     */
    public static class DataBean {
        private String title;
        private String des;
        private String info;
        private String url;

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

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }

    /**
     * Only the page size travels with the reply.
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
