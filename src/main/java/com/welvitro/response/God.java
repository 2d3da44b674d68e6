/*
 * Reply of the God/index call: sort, count_des, bottom_des, fillter, data, page. Nested classes
 * hold the entries of its lists and objects.
 */
package com.welvitro.response;

import java.util.List;

/**
 * Each list field and page start out null; the getters hand back the stored objects, so a caller
 * that edits a returned list changes this bean's state.
 */
public class God {

    /**
     * sort, fillter and data are separate lists; no index ties an entry in one to an entry in
     * another.
     */
    private List<SortBean> sort;
    private String count_des;
    private String bottom_des;
    /**
     * fillter reuses FillterBean from this package instead of a nested class, so each entry
     * carries name, type and a ValueBean list.
     */
    private List<FillterBean> fillter;
    private List<DataBean> data;
    private PageBean page;

    public List<SortBean> getSort() {
        return sort;
    }

    public void setSort(List<SortBean> sort) {
        this.sort = sort;
    }

    public String getCount_des() {
        return count_des;
    }

    public void setCount_des(String count_des) {
        this.count_des = count_des;
    }

    public String getBottom_des() {
        return bottom_des;
    }

    public void setBottom_des(String bottom_des) {
        this.bottom_des = bottom_des;
    }

    public List<FillterBean> getFillter() {
        return fillter;
    }

    public void setFillter(List<FillterBean> fillter) {
        this.fillter = fillter;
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
     * In SortBean, n and v are plain Strings and act is an int defaulting to 0; the bean itself
     * does not tie the three together.
     */
    public static class SortBean {
        private String n;
        private int act;
        private String v;

        public String getN() {
            return n;
        }

        public void setN(String n) {
            this.n = n;
        }

        public int getAct() {
            return act;
        }

        public void setAct(int act) {
            this.act = act;
        }

        public String getV() {
            return v;
        }

        public void setV(String v) {
            this.v = v;
        }

    }

    /**
     * DataBean keeps id, im_id and mobile as Strings, so numeric-looking values are neither parsed
     * nor validated here.
     */
    public static class DataBean {
        private String mobile;
        private String im_id;
        private String id;
        private String nickName;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getIm_id() {
            return im_id;
        }

        public void setIm_id(String im_id) {
            this.im_id = im_id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

    }

    /**
     * PageBean holds only pageSize, an int that reads 0 if never set; nothing here rejects zero or
     * negative values.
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
