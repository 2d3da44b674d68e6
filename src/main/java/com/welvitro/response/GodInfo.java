/*
 * Reply of the God/follow and God/info calls: data, page, status, info. Nested classes hold the
 * entries of its lists and objects.
 */
package com.welvitro.response;

import java.util.List;

/**
 * Holds a page of DataBean rows with a PageBean, plus status and info; all four start null or 0
 * and are set independently.
 */
public class GodInfo {

    private List<DataBean> data;
    private PageBean page;
    private int status;
    private String info;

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

    /**
     * DataBean has the same jump_type, other, item_id, url_title, url, title and create_time
     * fields as DesInfoData but is a separate type, so one cannot be passed where the other is
     * expected.
     */
    public static class DataBean {
        /**
         * jump_type is an int defaulting to 0; no branch here picks a target from it, so the
         * fields below are kept whether or not they apply.
         */
        private int jump_type;
        private String other;
        private String item_id;
        private String url_title;
        private String url;
        private String title;
        /**
         * create_time is a String, so sorting rows by it compares text, not time.
         */
        private String create_time;

        public int getJump_type() {
            return jump_type;
        }

        public void setJump_type(int jump_type) {
            this.jump_type = jump_type;
        }

        public String getOther() {
            return other;
        }

        public void setOther(String other) {
            this.other = other;
        }

        public String getItem_id() {
            return item_id;
        }

        public void setItem_id(String item_id) {
            this.item_id = item_id;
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

    }

    /**
     * PageBean matches God.PageBean but is its own nested type; each reply class here declares a
     * separate one.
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
