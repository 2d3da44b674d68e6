/*
 * The server's reply to DealRefund/merchant, as TuiKuanTuiHuoActivity and TuiKuanTuiHuoFragment read
 * it: status, info, type (TypeBean rows), page (PageBean), data (DataBean rows).
 */
package com.zallevex.model;

import java.util.List;

/**
 * Holds one page of refund and return requests with the reply's status and info text, a list of
 * TypeBean entries and a PageBean page size. Each DataBean row carries an id, one nested
 * GoodsBean, state text, a user_name, refund number, creation time, a count and an amount. Lists
 * and nested beans are stored and returned by reference, and every value stays a String for the
 * caller to interpret.
 */
public class DealRefund_merchantResponse {
    /**
     * status is plain text; a success test is a String comparison in the caller, and it is null if
     * never set.
     */
    private String status;
    private String info;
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
     * Unlike the TypeBean in DealRefund_indexResponse, each entry also holds num next to n and v,
     * all three as Strings.
     */
    public static class TypeBean {
        /**
         * num is text; using it as a count needs a parse that fails on null or non-digit content.
         */
        private String num;
        private String n;
        private String v;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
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

    public static class DataBean {
        private String id;
        private GoodsBean goods;
        private String state_txt;
        private String user_name;
        private String refund_sn;
        private String create_time;
        /**
         * num and amount belong to the row itself, separate from return_num and goods_price inside
         * goods; no link between the two pairs is kept.
         */
        private String num;
        private String amount;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        public String getState_txt() {
            return state_txt;
        }

        public void setState_txt(String state_txt) {
            this.state_txt = state_txt;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getRefund_sn() {
            return refund_sn;
        }

        public void setRefund_sn(String refund_sn) {
            this.refund_sn = refund_sn;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        /**
         * Same fields as the goods bean in DealRefund_indexResponse but a distinct type, so one
         * cannot be assigned to the other without copying each field.
         */
        public static class GoodsBean {
            private String goods_img;
            private String goods_name;
            private String goods_spe;
            private String return_num;
            private String goods_price;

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
        }
    }

    /**
     * pageSize is a String here, unlike DiscountModel.PageBean where it is an int.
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
