/*
 * The server's reply to Expressafter/index, as WodeShiYIDingDanTuiHuoFragment reads it: status, info,
 * page (PageBean), data (DataBean rows).
 */
package com.zallevex.model;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so each field, including page and data, is
 * null until set.
 */
public class ExpressafterIndexResponse {
    private String status;
    private String info;
    private PageBean page;
    private List<DataBean> data;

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

    /**
     * Stores the caller's list reference without copying. getData() returns that same list, so
     * edits on either side are shared.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        /**
         * orderSn is a separate text field from id, and setting one leaves the other as it was.
         */
        private String orderSn;
        private String create_time;
        private String status_text;
        /**
         * sum is text, not a number, so totals need parsing before arithmetic.
         */
        private String sum;
        /**
         * Each og row holds one goods_img string. getOg() returns the live list, or null when the
         * reply had none.
         */
        private List<OgBean> og;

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

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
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
     * pageSize is kept as text. Integer.parseInt("10") gives 10, while null, empty or non-numeric
     * text throws NumberFormatException, so parse it with that in mind.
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
