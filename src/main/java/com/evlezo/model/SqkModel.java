/*
 * The server's reply to Store/quan_card_manage, as SqkManageActivity reads it: data (DataBean rows),
 * page (PageBean).
 */
package com.evlezo.model;

import java.util.List;

/**
 * Pairs a list of DataBean rows with a PageBean. Either can be null when unset, and the two are
 * set independently.
 */
public class SqkModel {
    private List<DataBean> data;
    private PageBean page;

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
     * Seven Strings and two ints. The ints is_del and consume_state default to 0, so a row lacking
     * them reads the same as one that sends 0.
     */
    public static class DataBean {
        private String title;
        private String no_des;
        private String des;
        private String price;
        private int is_del;
        private String img;
        /**
         * Kept as an int, while state_des beside it is a String. They are separate fields, and
         * setting one does not update the other.
         */
        private int consume_state;
        private String state_des;
        private String id;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getNo_des() {
            return no_des;
        }

        public void setNo_des(String no_des) {
            this.no_des = no_des;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getIs_del() {
            return is_del;
        }

        public void setIs_del(int is_del) {
            this.is_del = is_del;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getConsume_state() {
            return consume_state;
        }

        public void setConsume_state(int consume_state) {
            this.consume_state = consume_state;
        }

        public String getState_des() {
            return state_des;
        }

        public void setState_des(String state_des) {
            this.state_des = state_des;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Holds only pageSize as an int, defaulting to 0. It is a separate type from
     * VideoLogModel.PageBean despite having the same single field, so the two cannot be swapped.
     */
    public static class PageBean {
        /**
         * If this is 0, any caller dividing by it in integer arithmetic would throw
         * ArithmeticException, so zero must be handled before such use.
         */
        private int pageSize;

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }
}
