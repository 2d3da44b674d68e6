/*
 * The server's reply to Store/dyIndex, as DouDouJLActivity and DouDouJLAdapter read it: page
 * (PageBean), data (DataBean rows).
 */
package com.evlezo.model;

import java.util.List;

/**
 * Holds paging info in a PageBean and rows in a list of DataBean. Both are null until set and are
 * returned as stored.
 */
public class StoreDyModel {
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
     * Five String fields. create_time is text like the rest, so ordering rows by it uses string
     * comparison unless the caller parses it.
     */
    public static class DataBean {
        private String img;
        private String id;
        private String name;
        private String des;
        private String create_time;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }

    /**
     * Unlike SqkModel.PageBean, this one holds dataTotal rather than pageSize. It defaults to 0
     * when unset.
     */
    public static class PageBean {
        private int dataTotal;

        public int getDataTotal() {
            return dataTotal;
        }

        public void setDataTotal(int dataTotal) {
            this.dataTotal = dataTotal;
        }
    }
}
