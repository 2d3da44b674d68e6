/*
 * The server's reply to Store/my_ug, as UpdateVideoActivity, WoDeBaoBeiActivity, WoDeBaoBeiActivity2
 * and others read it: max_num (int), des, page (PageBean), data (DataBean rows).
 */
package com.zallevex.model;

import java.util.List;

/**
 * Each field stays at its Java default until set: max_num reads 0 and the other three read null. A
 * reply without max_num therefore looks the same as one that sends 0.
 */
public class Store_my_ugResponse {
    private int max_num;
    private String des;
    private PageBean page;
    private List<DataBean> data;

    public int getMax_num() {
        return max_num;
    }

    public void setMax_num(int max_num) {
        this.max_num = max_num;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * Returns the stored list itself, not a copy, so adding, removing or clearing through the
     * result changes this response; it is null when nothing was set.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Unlike the other beans here, its fields are public, so code can read or write them without
     * the accessors, which add no checks of their own.
     */
    public static class DataBean {
        public String title;
        public String id;
        public String img;
        /**
         * price is kept as text; a reader that needs arithmetic must parse it and handle null or
         * non-numeric values.
         */
        public String price;
        /**
         * isChoose starts false for every new row and is read through getIsChoose rather than an
         * is-prefixed getter.
         */
        public boolean isChoose;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public boolean getIsChoose() {
            return isChoose;
        }

        public void setIsChoose(boolean isChoose) {
            this.isChoose = isChoose;
        }
    }

    public static class PageBean {
        /**
         * pageSize is text as well, so any page count derived from it needs parsing first; it is
         * null until set.
         */
        private String pageSize;

        public String getPageSize() {
            return pageSize;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }
    }
}
