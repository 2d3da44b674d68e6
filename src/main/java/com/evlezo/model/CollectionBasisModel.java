/*
 * The server's reply to Store/sharePartnerindex and Store/share_card_bag_index, as
 * CollectionBasisActivity, CollectionBasisAdapter, CollectionInputActivity and others read it: data
 * (Data rows), page (PageBean).
 */
package com.evlezo.model;

import java.io.Serializable;
import java.util.List;

/**
 * Holds rows and paging, and both are null until their setters run; unlike its Data rows, this
 * class does not implement Serializable.
 */
public class CollectionBasisModel {
    private List<Data> data;
    private PageBean page;

    /**
     * Returns the stored list itself, so an edit through it, such as calling setSelect on a row,
     * changes this model's rows.
     */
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

    /**
     * Implements Serializable, so a row can be serialized on its own; this works only because
     * DesBean also implements it and the des list object itself is serializable.
     */
    public static class Data implements Serializable {
        private String name;
        /**
         * A double, so it reads 0.0 when never set.
         */
        private double value;
        private String id;
        /**
         * Starts false and changes only through setSelect; nothing here links it to other rows, so
         * keeping a single selection is left to the caller.
         */
        private boolean select;
        private String money_des;
        private List<DesBean> des;
        private String title;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getValue() {
            return value;
        }

        public void setValue(double value) {
            this.value = value;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getMoney_des() {
            return money_des;
        }

        public void setMoney_des(String money_des) {
            this.money_des = money_des;
        }

        public List<DesBean> getDes() {
            return des;
        }

        public void setDes(List<DesBean> des) {
            this.des = des;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Must stay Serializable because Data holds a list of these; without it, serializing a
         * Data whose des list has entries fails with NotSerializableException.
         */
        public static class DesBean implements Serializable {
            private String n;
            private String v;

            public String getN() {
                return n;
            }

            public void setN(String n) {
                this.n = n;
            }

            public String getV() {
                return v;
            }

            public void setV(String v) {
                this.v = v;
            }
        }
    }

    /**
     * Not Serializable, and a distinct type from the PageBean classes of the other models even
     * though it has the same field.
     */
    public static class PageBean {
        /**
         * An int, so it is 0 until setPageSize runs; code that divides by it must check for 0
         * first.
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
