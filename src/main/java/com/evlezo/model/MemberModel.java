/*
 * The server's reply to Store/quan_yg_index, as MemberManageActivity reads it: data (DataBean rows),
 * page (PageBean).
 */
package com.evlezo.model;

import java.util.List;

/**
 * Pairs a page of member rows with a paging block. The rows and the PageBean are separate objects
 * held side by side, and nothing here relates the number of rows to pageSize.
 */
public class MemberModel {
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

    public static class DataBean {
        private String name;
        private String phone;
        /**
         * num and num_des are both Strings, and the count is never parsed or checked here.
         */
        private String num;
        private String num_des;
        /**
         * id is text too, so comparing members by id needs equals, not ==.
         */
        private String id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getNum_des() {
            return num_des;
        }

        public void setNum_des(String num_des) {
            this.num_des = num_des;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Holds only pageSize, an int that reads 0 until it is set.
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
