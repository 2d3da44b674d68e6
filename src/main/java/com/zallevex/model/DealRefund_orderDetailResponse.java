/*
 * The server's reply to DealRefund/orderDetail, as TuiKuanTuiHuoInfoDescActivity reads it: data
 * (DataBean: bg_color, state_Des, return_address (ReturnAddressBean), goods (GoodsBean), mes (MesBean
 * rows: title, content, copy), orderAmount, amount, refund_btn, express_pay).
 */
package com.zallevex.model;

import java.util.List;

/**
 * Holds the detail of one refund order under a single DataBean: colour and state text, a
 * ReturnAddressBean with consignee, phone and address, one GoodsBean, a list of MesBean lines, an
 * order amount and an amount, a refund button flag and an express_pay value. Nested beans and the
 * list are stored and returned by reference, so edits made through a getter change this object.
 * Every value except MesBean.copy is a String, and nothing here parses or checks them.
 */
public class DealRefund_orderDetailResponse {
    /**
     * Null until set, and each nested bean under it can be null on its own, so a caller reaching
     * the return address phone must check every level.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String bg_color;
        /**
         * The capital D in state_Des carries into its accessors, getState_Des and setState_Des.
         */
        private String state_Des;
        private ReturnAddressBean return_address;
        private GoodsBean goods;
        private List<MesBean> mes;
        /**
         * orderAmount and amount are separate Strings; comparing them needs both parsed, since
         * text comparison goes by character and ranks "9.00" above "80.00".
         */
        private String orderAmount;
        private String amount;
        private String refund_btn;
        /**
         * Stored as given, with no meaning or default here beyond null.
         */
        private String express_pay;

        public String getBg_color() {
            return bg_color;
        }

        public void setBg_color(String bg_color) {
            this.bg_color = bg_color;
        }

        public String getState_Des() {
            return state_Des;
        }

        public void setState_Des(String state_Des) {
            this.state_Des = state_Des;
        }

        public ReturnAddressBean getReturn_address() {
            return return_address;
        }

        public void setReturn_address(ReturnAddressBean return_address) {
            this.return_address = return_address;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        public List<MesBean> getMes() {
            return mes;
        }

        public void setMes(List<MesBean> mes) {
            this.mes = mes;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getRefund_btn() {
            return refund_btn;
        }

        public void setRefund_btn(String refund_btn) {
            this.refund_btn = refund_btn;
        }

        public String getExpress_pay() {
            return express_pay;
        }

        public void setExpress_pay(String express_pay) {
            this.express_pay = express_pay;
        }

        /**
         * A plain holder of three Strings; it does not join them into one address line.
         */
        public static class ReturnAddressBean {
            private String consignee;
            private String phone;
            private String address;

            public String getConsignee() {
                return consignee;
            }

            public void setConsignee(String consignee) {
                this.consignee = consignee;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }

        /**
         * quantity and goods_price are text, so a line total needs both parsed, and a null in
         * either makes the parse fail.
         */
        public static class GoodsBean {
            private String goods_img;
            private String goods_name;
            private String goods_spe;
            private String quantity;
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

            public String getQuantity() {
                return quantity;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }
        }

        /**
         * Same shape as the MesBean in DealRefund_infoResponse but a distinct type; copy is an int
         * and reads 0 when never set.
         */
        public static class MesBean {
            private String title;
            private String content;
            private int copy;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getCopy() {
                return copy;
            }

            public void setCopy(int copy) {
                this.copy = copy;
            }
        }
    }
}
