/*
 * Reply of the Radar/clue call: data, page, sort, count_des, fillter. Nested classes hold the
 * entries of its lists and objects.
 */
package com.welvitro.response;

import java.util.List;

/**
 * Same holder pattern as Radar: setters store references unchecked and getters return them
 * unchanged, so lists read out share state with this object. Unlike Radar it has no status or info
 * field.
 */
public class RadarClue {

    /**
     * Unset until setData runs, so getData returns null rather than an empty list.
     */
    private List<DataBean> data;
    private PageBean page;
    /**
     * List of SortBean options, stored as the list passed to setSort.
     */
    private List<SortBean> sort;
    /**
     * A single String here, whereas Radar keeps counts_des as a CountsDesBean object.
     */
    private String count_des;
    /**
     * Elements are typed FillterBean and are read and written only as a whole list.
     */
    private List<FillterBean> fillter;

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

    public List<FillterBean> getFillter() {
        return fillter;
    }

    public void setFillter(List<FillterBean> fillter) {
        this.fillter = fillter;
    }

    /**
     * Entry of the data list. It is a separate type from Radar.DataBean, although several field
     * names are the same.
     */
    public static class DataBean {
        private String nickName;
        private String create_time;
        /**
         * num1 and num2 are Strings, so any arithmetic on them needs parsing first.
         */
        private String num1;
        private String num2;
        private int sex;
        /**
         * An int here, not the boolean used by Radar.DataBean.
         */
        private int look;
        private String img;
        private int is_god;
        private String mobile;
        private String im_id;
        private String id;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getNum1() {
            return num1;
        }

        public void setNum1(String num1) {
            this.num1 = num1;
        }

        public String getNum2() {
            return num2;
        }

        public void setNum2(String num2) {
            this.num2 = num2;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getLook() {
            return look;
        }

        public void setLook(int look) {
            this.look = look;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getIs_god() {
            return is_god;
        }

        public void setIs_god(int is_god) {
            this.is_god = is_god;
        }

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

    }

    /**
     * Adds dataTotal to pageSize. dataTotal is a String while pageSize is an int, so comparing the
     * two needs a conversion.
     */
    public static class PageBean {
        private int pageSize;
        private String dataTotal;

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public String getDataTotal() {
            return dataTotal;
        }

        public void setDataTotal(String dataTotal) {
            this.dataTotal = dataTotal;
        }

    }

    /**
     * One sort option of three fields. n and v are Strings, and act is an int that reads 0 until
     * set.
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
}
