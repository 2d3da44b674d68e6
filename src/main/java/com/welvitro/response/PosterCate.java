/*
 * Reply of the Poster/cate call: status, data, page. Nested classes hold the entries of its lists
 * and objects.
 */
package com.welvitro.response;

import java.util.List;

/**
 * Reply bean with status, a list of entries and a page block, each read and written directly.
 */
public class PosterCate {

    private int status;
    /**
     * Null until setData runs; getData returns the same list, so edits to it affect this object.
     */
    private List<DataBean> data;
    /**
     * Single object; getPage().getPageSize() throws NullPointerException when page was never set.
     */
    private PageBean page;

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

    /**
     * One entry with id, use_num, use_des and img, all Strings with no validation.
     */
    public static class DataBean {
        private String id;
        /**
         * A String, so numeric comparison or sorting needs parsing first; as text, "10" sorts
         * before "9".
         */
        private String use_num;
        private String use_des;
        private String img;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUse_num() {
            return use_num;
        }

        public void setUse_num(String use_num) {
            this.use_num = use_num;
        }

        public String getUse_des() {
            return use_des;
        }

        public void setUse_des(String use_des) {
            this.use_des = use_des;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

    }

    /**
     * Holds only pageSize, an int that reads 0 when unset, so any division by it needs a guard.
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
