/*
 * The server's reply to Store/share_bill_month_info, as MonthlyBillInfoActivity reads it: data (Data
 * rows), page (PageBean), amount, plan, is_bj (int), top_title, cate (Cate rows).
 */
package com.evlezo.model;

import java.util.List;

/**
 * Bundles a month's bill rows with paging, summary text, a flag and a category list. Data rows and
 * Cate entries are separate lists with no reference between them, and the PageBean stands alone
 * beside them. Every field is plain storage: setters keep what they are given, and getters return
 * the stored object itself.
 */
public class MonthBillDetailModel {
    private List<Data> data;
    private PageBean page;
    /**
     * amount is kept as text, and nothing here checks it against the money_des values of the rows.
     */
    private String amount;
    private String plan;
    /**
     * An int flag that defaults to 0 when unset. Its values are interpreted only by the code that
     * reads it.
     */
    private int is_bj;
    private String top_title;
    /**
     * Null until set, not an empty list, so loops over getCate() need a null check.
     */
    private List<Cate> cate;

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

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPlan() {
        return plan;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public int getIs_bj() {
        return is_bj;
    }

    public void setIs_bj(int is_bj) {
        this.is_bj = is_bj;
    }

    public String getTop_title() {
        return top_title;
    }

    public void setTop_title(String top_title) {
        this.top_title = top_title;
    }

    public List<Cate> getCate() {
        return cate;
    }

    public void setCate(List<Cate> cate) {
        this.cate = cate;
    }

    public static class Cate {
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
     * Each row holds four display Strings, all null until set. money_des is text, not a number.
     */
    public static class Data {
        private String nickName;
        private String des;
        private String money_des;
        private String headImg;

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
    }

    /**
     * It has the same shape as the PageBean in MemberModel but is a distinct nested type, so one
     * cannot be assigned to the other.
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
