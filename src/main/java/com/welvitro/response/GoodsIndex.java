/*
 * Reply of the Goods/index call: cate, sort, status, data, page, info. Nested classes hold the
 * entries of its lists and objects.
 */
package com.welvitro.response;

import java.util.List;

/**
 * Holds two option lists, cate and sort, beside the goods list data, a PageBean, status and info;
 * each is null or 0 until its setter runs, and the setters store references as given.
 */
public class GoodsIndex {

    private List<CateBean> cate;
    private List<SortBean> sort;
    private int status;
    private List<DataBean> data;
    private PageBean page;
    private String info;

    public List<CateBean> getCate() {
        return cate;
    }

    public void setCate(List<CateBean> cate) {
        this.cate = cate;
    }

    public List<SortBean> getSort() {
        return sort;
    }

    public void setSort(List<SortBean> sort) {
        this.sort = sort;
    }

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

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public static class DataBean {
        private String title;
        private String price;
        private String des;
        /**
         * imgs_des is a single String while imgs is a list; the class keeps no count or order
         * linking the two.
         */
        private String imgs_des;
        private String img;
        /**
         * imgs is a List of Strings kept by reference; an empty list and a null field are
         * different states, and callers must handle both.
         */
        private List<String> imgs;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getImgs_des() {
            return imgs_des;
        }

        public void setImgs_des(String imgs_des) {
            this.imgs_des = imgs_des;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }

    }

    /**
     * CateBean carries only act and name; unlike SortBean, it calls its label name rather than n.
     */
    public static class CateBean {
        /**
         * act is an int that reads 0 until set; nothing stops several entries in one list from
         * sharing the same act value.
         */
        private int act;
        private String name;

        public int getAct() {
            return act;
        }

        public void setAct(int act) {
            this.act = act;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

    /**
     * GoodsIndex.SortBean differs from God.SortBean: it has no v field, so code written for one
     * does not compile against the other.
     */
    public static class SortBean {
        private int act;
        private String n;

        public int getAct() {
            return act;
        }

        public void setAct(int act) {
            this.act = act;
        }

        public String getN() {
            return n;
        }

        public void setN(String n) {
            this.n = n;
        }

    }

    /**
     * Another separate PageBean with a single pageSize int, 0 until set.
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
