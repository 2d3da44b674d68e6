/*
 * The server's reply to Goodscategoods, as CateGoodsActivity and CateGoodsFragment read it: top_title,
 * cate (CateBean rows), page (PageBean), data (DataBean rows).
 */
package com.zallevex.model;

import java.util.List;

/**
 * Every field starts out null. The data and cate getters hand back the stored list itself, not a
 * copy, so changes made through them show up in this object.
 */
public class GoodscategoodsResponse {
    private String top_title;
    private List<CateBean> cate;
    private PageBean page;
    private List<DataBean> data;

    public String getTop_title() {
        return top_title;
    }

    public void setTop_title(String top_title) {
        this.top_title = top_title;
    }

    public List<CateBean> getCate() {
        return cate;
    }

    public void setCate(List<CateBean> cate) {
        this.cate = cate;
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

    /**
     * This class declares no fields, so a row object holds no values at all; from data, a reader
     * can learn only whether the list is null and how many rows it has.
     */
    public static class DataBean {
    }

    /**
     * One category tab. name, id and act are all Strings, so act is tested by comparing text, not
     * as a number or a boolean.
     */
    public static class CateBean {
        private String name;
        private String id;
        private String act;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAct() {
            return act;
        }

        public void setAct(String act) {
            this.act = act;
        }
    }

    /**
     * pageSize is a String; turning it into a count means parsing it, and Integer.parseInt on null
     * or non-numeric text throws NumberFormatException.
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
