/*
 * The server's reply to StoreAmount/blance, as CaiWuGuanLiYuErFragment reads it: status, info, page
 * (PageBean), data (DataBean rows), amount1, amount2.
 */
package com.zallevex.model;

import java.util.List;

/**
 * status is a String here, unlike the int status of ScoreInfo and SimpleInfo, so code must compare
 * it with equals, and a missing value reads as null, not 0.
 */
public class StoreAmount_blanceResponse {
    private String status;
    private String info;
    /**
     * page, data, amount1 and amount2 all start null until their setters run.
     */
    private PageBean page;
    private List<DataBean> data;
    /**
     * amount1 and amount2 are Strings, so math on them needs parsing; Double.parseDouble throws
     * NullPointerException on null and NumberFormatException on text such as "".
     */
    private String amount1;
    private String amount2;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getAmount1() {
        return amount1;
    }

    public void setAmount1(String amount1) {
        this.amount1 = amount1;
    }

    public String getAmount2() {
        return amount2;
    }

    public void setAmount2(String amount2) {
        this.amount2 = amount2;
    }

    /**
     * This DataBean has the same four String fields as the DataBeans of
     * StoreAmount_order_endResponse and StoreAmount_wait_endResponse, yet each is its own type, so
     * rows cannot be assigned across them without copying.
     */
    public static class DataBean {
        private String id;
        private String title;
        private String des;
        private String amount;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }

    public static class PageBean {
        /**
         * pageSize is text; Integer.parseInt turns "20" into 20 and throws NumberFormatException
         * on null or non-digit input.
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
