/*
 * The server's reply to Fitting/bmorderinfo, as WodeShiyiDingDanAndBianMeiDingDanActivity reads it:
 * status, tips (TipsBean), address (AddressBean), data (DataBean rows), sumlist (SumlistBean rows),
 * is_tips, des (DesBean rows), is_cancle, and 5 more values.
 */
package com.zallevex.model;

import java.util.List;

/**
 * Holds one decoded order-detail reply: a status, a tips object, a delivery address, grouped goods
 * rows, summary pairs, description rows and a set of is_ flags, each behind a getter and setter
 * pair. Only DataBean nests a level deeper, with each group owning its own list of item rows. All
 * scalar values are Strings, reference fields start null, and setters store the given reference
 * without copying, so readers null-check each part before drawing it.
 */
public class Fitting_bmorderinfoResponse {
    private String status;
    /**
     * A single nested object, not a list; TipsBean holds its five text values.
     */
    private TipsBean tips;
    private AddressBean address;
    /**
     * Goods are grouped here. Each DataBean has a name and its own ListBean rows, so showing every
     * item takes a loop over the groups and an inner loop over each group's list.
     */
    private List<DataBean> data;
    /**
     * Summary rows are n and v string pairs, kept in the order they were received.
     */
    private List<SumlistBean> sumlist;
    /**
     * This flag is stored as text. A check should call equals on a string literal placed first, so
     * that a null field gives false instead of a NullPointerException.
     */
    private String is_tips;
    /**
     * Each of these rows holds a single n string, unlike SumlistBean, which also has v.
     */
    private List<DesBean> des;
    /**
     * These six is_ values are independent Strings. The class enforces no relation between them,
     * so any combination can be set.
     */
    private String is_cancle;
    private String is_pay;
    private String is_confirm;
    private String is_del;
    private String is_ship;
    private String is_after;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public TipsBean getTips() {
        return tips;
    }

    public void setTips(TipsBean tips) {
        this.tips = tips;
    }

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public List<SumlistBean> getSumlist() {
        return sumlist;
    }

    public void setSumlist(List<SumlistBean> sumlist) {
        this.sumlist = sumlist;
    }

    public String getIs_tips() {
        return is_tips;
    }

    public void setIs_tips(String is_tips) {
        this.is_tips = is_tips;
    }

    public List<DesBean> getDes() {
        return des;
    }

    public void setDes(List<DesBean> des) {
        this.des = des;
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

    public String getIs_after() {
        return is_after;
    }

    public void setIs_after(String is_after) {
        this.is_after = is_after;
    }

    /**
     * A named group of item rows. The name and the list are set separately, so the list may be
     * null or empty even when name is set.
     */
    public static class DataBean {
        private String name;
        private List<ListBean> list;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One item line. Price and quantity are Strings, so a line total needs parsing: new
         * BigDecimal("9.90").multiply(new BigDecimal("3")) gives exactly 29.70, and a null or
         * blank value throws instead.
         */
        public static class ListBean {
            private String goods_img;
            private String goods_name;
            private String goods_spe;
            private String goods_price;
            private String quantity;
            private String goods_id_str;
            private String des;
            private String vip_color;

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

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public String getQuantity() {
                return quantity;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public String getGoods_id_str() {
                return goods_id_str;
            }

            public void setGoods_id_str(String goods_id_str) {
                this.goods_id_str = goods_id_str;
            }

            public String getDes() {
                return des;
            }

            public void setDes(String des) {
                this.des = des;
            }

            public String getVip_color() {
                return vip_color;
            }

            public void setVip_color(String vip_color) {
                this.vip_color = vip_color;
            }
        }
    }

    /**
     * A summary pair of two Strings, n and v; either may be null.
     */
    public static class SumlistBean {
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

    public static class DesBean {
        private String n;

        public String getN() {
            return n;
        }

        public void setN(String n) {
            this.n = n;
        }
    }

    /**
     * This type has the same five text fields as the TipsBean in FittingpaytryorderResponse but is
     * a separate type. Moving data from one to the other means copying each field.
     */
    public static class TipsBean {
        private String alert_title;
        private String alert_content;
        private String name;
        private String des;
        /**
         * amount is text: parse it before any arithmetic, and expect null when the reply lacked
         * it.
         */
        private String amount;

        public String getAlert_title() {
            return alert_title;
        }

        public void setAlert_title(String alert_title) {
            this.alert_title = alert_title;
        }

        public String getAlert_content() {
            return alert_content;
        }

        public void setAlert_content(String alert_content) {
            this.alert_content = alert_content;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

    /**
     * The address is four independent Strings. Joining area and address for display is left to the
     * caller.
     */
    public static class AddressBean {
        private String consignee;
        private String phone;
        private String area;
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

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
