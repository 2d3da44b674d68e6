/*
 * The server's reply to Store/share_bill_index, as CollectionBillActivity reads it: data (Data rows),
 * page (PageBean), partner (Partner rows).
 */
package com.evlezo.model;

import java.util.List;

/**
 * Holds three independent parts: rows, paging and a partner list, each null until its setter runs;
 * none of its types implements Serializable.
 */
public class CollectionBillModel {
    private List<Data> data;
    private PageBean page;
    private List<Partner> partner;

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
     * Returns the stored list itself, not a copy, so entries added or removed through it change
     * this model too.
     */
    public List<Partner> getPartner() {
        return partner;
    }

    public void setPartner(List<Partner> partner) {
        this.partner = partner;
    }

    /**
     * A separate type from the Cate classes of the share-holder models, even though it carries the
     * same id and name pair.
     */
    public static class Partner {
        private String id;
        private String name;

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
    }

    /**
     * Unlike CollectionBasisModel.Data, this row does not implement Serializable and keeps des as
     * one string rather than a list of pairs, so the two row types cannot be swapped.
     */
    public static class Data {
        private String nickName;
        private String des;
        /**
         * Kept as text, not a number, so any sum over rows needs parsing first.
         */
        private String money_des;
        private String headImg;
        private String id;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getMoney_des() {
            return money_des;
        }

        public void setMoney_des(String money_des) {
            this.money_des = money_des;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Has the same shape as the other models' PageBean but is a distinct type; pageSize reads 0
     * until it is set.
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
