/*
 * Reply of the Sms/list call: status, page, data, info. Nested classes hold the entries of its
 * lists and objects.
 */
package com.welvitro.response;

import java.util.List;

/**
 * Paged list reply. Setters store the page and data references as given and getters return them
 * unchanged, so changes made through a returned list show up in this object.
 */
public class SmslistResponse {

    private int status;
    private PageBean page;
    /**
     * Null until setData runs, so callers iterating it should check for null first.
     */
    private List<DataBean> data;
    private String info;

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
     * One list entry of three Strings: title, content and id. The id stays text, so compare it
     * with equals.
     */
    public static class DataBean {
        private String title;
        private String content;
        private String id;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

    }

    /**
     * Its own PageBean type, separate from the classes of the same name in SmslogResponse and the
     * Radar replies.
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
