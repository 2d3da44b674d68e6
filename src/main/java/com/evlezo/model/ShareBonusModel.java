/*
 * The server's reply to Store/share_plan_index, as ShareBonusActivity and ShareBonusAdapter read it:
 * data (Data rows, with their sort), page (PageBean).
 */
package com.evlezo.model;

import java.util.List;

/**
 * Pairs a list of rows with a PageBean. Each row keeps name, description, value, creation time,
 * image and id as Strings, and an int sort that reads 0 until set. The class only stores values;
 * no ordering or paging logic runs here.
 */
public class ShareBonusModel {
    private List<Data> data;
    private PageBean page;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public static class Data {
        private String name;
        private String des;
        private String value;
        /**
         * create_time is text, and no date parsing or format check happens here. Sorting by it as
         * a String compares characters, not dates.
         */
        private String create_time;
        private String img;
        private String id;
        /**
         * An int, so an unset sort and an explicit 0 read the same. The list is not reordered by
         * this field here.
         */
        private int sort;

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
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

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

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
    }

    /**
     * Holds only pageSize, starting at 0. It is a separate type from the PageBean classes in the
     * other models.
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
