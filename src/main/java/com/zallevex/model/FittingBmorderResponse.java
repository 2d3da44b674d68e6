/*
 * The server's reply to Fitting/bmorder, as WodeKuaiSuBianMeiDingDanActivity and
 * WodeKuaiSubianmeiDingDanFragment read it: status, info, type (TypeBean rows), page (PageBean), list
 * (ListBean rows).
 */
package com.zallevex.model;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists. type, page and list are null until set, so
 * each needs a null check before use.
 */
public class FittingBmorderResponse {
    private String status;
    private String info;
    private List<TypeBean> type;
    private PageBean page;
    private List<ListBean> list;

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

    /**
     * Returns the stored list itself, not a copy, so changes made through it stay in this
     * response.
     */
    public List<TypeBean> getType() {
        return type;
    }

    public void setType(List<TypeBean> type) {
        this.type = type;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * TypeBean holds two independent strings. A row with only one of them set leaves the other
     * null.
     */
    public static class TypeBean {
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

    /**
     * Each order row keeps five flags as text: is_cancle, is_pay, is_confirm, is_del and is_ship.
     * Compare them with equals on a constant, as in "1".equals(row.getIs_pay()), which gives false
     * rather than throwing when the flag is null.
     */
    public static class ListBean {
        private String id;
        private String orderSn;
        /**
         * addTime is stored exactly as given, with no parsing or format check.
         */
        private String addTime;
        private String status_text;
        /**
         * sum is text, so parse it before adding totals. Double.parseDouble throws
         * NumberFormatException on empty text and NullPointerException on null.
         */
        private String sum;
        /**
         * og holds OgBean rows of one goods_img each. This OgBean is distinct from
         * ExpressafterIndexResponse.DataBean.OgBean, although both hold a single string.
         */
        private List<OgBean> og;
        private String is_cancle;
        private String is_pay;
        private String is_confirm;
        private String is_del;
        private String is_ship;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getStatus_text() {
            return status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public String getSum() {
            return sum;
        }

        public void setSum(String sum) {
            this.sum = sum;
        }

        public List<OgBean> getOg() {
            return og;
        }

        public void setOg(List<OgBean> og) {
            this.og = og;
        }

        public String getIs_cancle() {
            return is_cancle;
        }

        public void setIs_cancle(String is_cancle) {
            this.is_cancle = is_cancle;
        }

        public String getIs_pay() {
            return is_pay;
        }

        public void setIs_pay(String is_pay) {
            this.is_pay = is_pay;
        }

        public String getIs_confirm() {
            return is_confirm;
        }

        public void setIs_confirm(String is_confirm) {
            this.is_confirm = is_confirm;
        }

        public String getIs_del() {
            return is_del;
        }

        public void setIs_del(String is_del) {
            this.is_del = is_del;
        }

        public String getIs_ship() {
            return is_ship;
        }

        public void setIs_ship(String is_ship) {
            this.is_ship = is_ship;
        }

        public static class OgBean {
            private String goods_img;

            public String getGoods_img() {
                return goods_img;
            }

            public void setGoods_img(String goods_img) {
                this.goods_img = goods_img;
            }
        }
    }

    /**
     * pageSize is text here, as in ExpressafterIndexResponse.PageBean. Integer.parseInt("10")
     * gives 10, while null or empty text throws NumberFormatException.
     */
    public static class PageBean {
        private String pageSize;

        public String getPageSize() {
            return pageSize;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }
    }
}
