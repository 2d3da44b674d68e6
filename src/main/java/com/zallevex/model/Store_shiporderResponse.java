/*
 * The server's reply to Store/shiporder, as DingDanLieBiaoFragment and DingDanLieBiaoMainActivity read
 * it: status, info, type (TypeBean rows), sum_count, sum_amount, page (PageBean), list (ListBean
 * rows).
 */
package com.zallevex.model;

import java.util.List;

/**
 * status is a String here, while StyleItemCt keeps its status as an int, so a status check written
 * for one does not carry over unchanged to the other.
 */
public class Store_shiporderResponse {
    private String status;
    private String info;
    private List<TypeBean> type;
    /**
     * sum_count and sum_amount are text; reading them as numbers needs parsing, and an unset field
     * yields null, which makes Integer.parseInt or Double.parseDouble throw.
     */
    private String sum_count;
    private String sum_amount;
    /**
     * page holds a single PageBean whose pageSize is text; page is null until set.
     */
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
     * Returns the stored list of TypeBean rows itself, or null; changes made through it alter this
     * response.
     */
    public List<TypeBean> getType() {
        return type;
    }

    public void setType(List<TypeBean> type) {
        this.type = type;
    }

    public String getSum_count() {
        return sum_count;
    }

    public void setSum_count(String sum_count) {
        this.sum_count = sum_count;
    }

    public String getSum_amount() {
        return sum_amount;
    }

    public void setSum_amount(String sum_amount) {
        this.sum_amount = sum_amount;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * Shares the same way getType() does: the list handed back is the one stored.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Two independent strings, n and v, with no rule between them in this class.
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
     * One entry of list. Its og and des lists use the OgBean and DesBean nested here, which are
     * separate types from the like-named classes in Store_orderinfoResponse.
     */
    public static class ListBean {
        /**
         * is_ewm is text, not a boolean, so a reader must compare its string value and allow for
         * null when it is unset.
         */
        private String is_ewm;
        private String id;
        private String orderSn;
        /**
         * status_text is separate from the top-level status field, and nothing here keeps the two
         * in step.
         */
        private String status_text;
        private List<OgBean> og;
        private List<DesBean> des;
        /**
         * Each entry carries its own four btn_ strings, set independently of every other row.
         */
        private String btn_verification;
        private String btn_divship;
        private String btn_onship;
        private String btn_viewship;

        public String getIs_ewm() {
            return is_ewm;
        }

        public void setIs_ewm(String is_ewm) {
            this.is_ewm = is_ewm;
        }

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

        public String getStatus_text() {
            return status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public List<OgBean> getOg() {
            return og;
        }

        public void setOg(List<OgBean> og) {
            this.og = og;
        }

        public List<DesBean> getDes() {
            return des;
        }

        public void setDes(List<DesBean> des) {
            this.des = des;
        }

        public String getBtn_verification() {
            return btn_verification;
        }

        public void setBtn_verification(String btn_verification) {
            this.btn_verification = btn_verification;
        }

        public String getBtn_divship() {
            return btn_divship;
        }

        public void setBtn_divship(String btn_divship) {
            this.btn_divship = btn_divship;
        }

        public String getBtn_onship() {
            return btn_onship;
        }

        public void setBtn_onship(String btn_onship) {
            this.btn_onship = btn_onship;
        }

        public String getBtn_viewship() {
            return btn_viewship;
        }

        public void setBtn_viewship(String btn_viewship) {
            this.btn_viewship = btn_viewship;
        }

        /**
         * Adds goods_spe and quantity to the three fields of Store_orderinfoResponse.OgBean, so
         * code written for that class cannot read these two fields.
         */
        public static class OgBean {
            private String goods_img;
            private String goods_name;
            private String goods_price;
            private String goods_spe;
            private String quantity;

            public String getGoods_img() {
                return goods_img;
            }

            public void setGoods_img(String goods_img) {
                this.goods_img = goods_img;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public String getGoods_spe() {
                return goods_spe;
            }

            public void setGoods_spe(String goods_spe) {
                this.goods_spe = goods_spe;
            }

            /**
             * quantity is text; a line total needs it and goods_price parsed first, for example
             * "2" and "9.50" give 19.00.
             */
            public String getQuantity() {
                return quantity;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }
        }

        /**
         * l, n and v are independent strings.
         */
        public static class DesBean {
            private String l;
            private String n;
            private String v;

            public String getL() {
                return l;
            }

            public void setL(String l) {
                this.l = l;
            }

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
     * pageSize is text and is null until set.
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
