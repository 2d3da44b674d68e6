/*
 * The server's reply to DealRefund/index, as WodeShouHouActivity and WodeShouHouFragment read it:
 * status, info, type (TypeBean rows), page (PageBean), data (DataBean rows).
 */
package com.zallevex.model;

import java.util.List;

/**
 * Holds one page of after-sale records with the reply's status and info text, a list of TypeBean
 * entries and a PageBean page size. Each DataBean row carries an id, shop name, refund number,
 * state text, amount, two button flags and one nested GoodsBean, so a row has exactly one goods
 * entry, or none when goods is null. Lists and nested beans are stored and returned by reference,
 * and every value stays a String for the caller to interpret.
 */
public class DealRefund_indexResponse {
    /**
     * status is text, not a boolean or numeric code; any success check is a String comparison done
     * by the reader, and it is null if never set.
     */
    private String status;
    private String info;
    /**
     * Kept apart from data: type entries and data rows are independent lists, and either may be
     * null or empty.
     */
    private List<TypeBean> type;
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * n and v are stored side by side as Strings with no check on either.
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

    public static class DataBean {
        private String id;
        private String shop_name;
        private String refund_sn;
        private String state_txt;
        private String amount;
        private GoodsBean goods;
        /**
         * btn_divship and btn_onship are stored as given; nothing here attaches a meaning to their
         * values.
         */
        private String btn_divship;
        private String btn_onship;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getRefund_sn() {
            return refund_sn;
        }

        public void setRefund_sn(String refund_sn) {
            this.refund_sn = refund_sn;
        }

        public String getState_txt() {
            return state_txt;
        }

        public void setState_txt(String state_txt) {
            this.state_txt = state_txt;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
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

        /**
         * Per-row goods detail; return_num and goods_price are text, so a total such as price
         * times quantity needs both parsed first, which fails on null.
         */
        public static class GoodsBean {
            private String goods_name;
            private String goods_spe;
            private String return_num;
            private String goods_price;
            private String goods_img;

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_spe() {
                return goods_spe;
            }

            public void setGoods_spe(String goods_spe) {
                this.goods_spe = goods_spe;
            }

            public String getReturn_num() {
                return return_num;
            }

            public void setReturn_num(String return_num) {
                this.return_num = return_num;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public void setGoods_img(String goods_img) {
                this.goods_img = goods_img;
            }
        }
    }

    /**
     * pageSize is a String here, unlike DiscountModel.PageBean where it is an int, so the two
     * cannot be read the same way.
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
