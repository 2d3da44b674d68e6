/*
 * The server's reply to Express/afterDetail, as WodeBianMeiTuiHuoDetailActivity reads it: status,
 * intro, address (AddressBean), data (DataBean rows), sumlist (SumlistBean rows), des (DesBean rows),
 * is_ship, ship_url, and 2 more values.
 */
package com.zallevex.model;

import java.util.List;

/**
 * Plain holder with only the implicit no-argument constructor. Every field stays null until a
 * setter runs or a mapper fills it, so code reading a partial reply must check for null before
 * use.
 */
public class Express_afterDetailResponse {
    private String status;
    private String intro;
    private AddressBean address;
    private List<DataBean> data;
    private List<SumlistBean> sumlist;
    private List<DesBean> des;
    /**
     * is_ship, ship_url and is_return are kept as text. A check written as a constant's equals,
     * such as "1".equals(getIs_ship()), yields false on null, while getIs_ship().equals("1")
     * throws NullPointerException when the value is absent.
     */
    private String is_ship;
    private String ship_url;
    /**
     * This is a String, unlike the int is_return in DataBean.ListBean, so the two cannot be
     * compared directly. The text "1" must go through Integer.parseInt before it matches an item's
     * 1.
     */
    private String is_return;
    private String tel400;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing rows through it changes
     * this response. It is null if no list was set.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference as is, so later edits to that list show through getData().
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public List<SumlistBean> getSumlist() {
        return sumlist;
    }

    public void setSumlist(List<SumlistBean> sumlist) {
        this.sumlist = sumlist;
    }

    public List<DesBean> getDes() {
        return des;
    }

    public void setDes(List<DesBean> des) {
        this.des = des;
    }

    public String getIs_ship() {
        return is_ship;
    }

    public void setIs_ship(String is_ship) {
        this.is_ship = is_ship;
    }

    public String getShip_url() {
        return ship_url;
    }

    public void setShip_url(String ship_url) {
        this.ship_url = ship_url;
    }

    public String getIs_return() {
        return is_return;
    }

    public void setIs_return(String is_return) {
        this.is_return = is_return;
    }

    public String getTel400() {
        return tel400;
    }

    public void setTel400(String tel400) {
        this.tel400 = tel400;
    }

    /**
     * Static nested, so rows can be built without an outer response. Each row carries its own
     * ship_url, separate from the response's top-level ship_url, and setting one leaves the other
     * untouched.
     */
    public static class DataBean {
        private String name;
        private List<ListBean> list;
        private String ship_url;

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

        public String getShip_url() {
            return ship_url;
        }

        public void setShip_url(String ship_url) {
            this.ship_url = ship_url;
        }

        public static class ListBean {
            private String goods_img;
            /**
             * Primitive int, so a row whose reply omits this value reads as 0 rather than null.
             */
            private int is_return;
            private String goods_name;
            private String goods_spe;
            /**
             * goods_price and quantity are text, so arithmetic needs parsing. Integer.parseInt and
             * Double.parseDouble throw NumberFormatException on empty or non-numeric text.
             */
            private String goods_price;
            private String quantity;
            private String status_text;
            private String id;

            public String getGoods_img() {
                return goods_img;
            }

            public void setGoods_img(String goods_img) {
                this.goods_img = goods_img;
            }

            public int getIs_return() {
                return is_return;
            }

            public void setIs_return(int is_return) {
                this.is_return = is_return;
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

            public String getStatus_text() {
                return status_text;
            }

            public void setStatus_text(String status_text) {
                this.status_text = status_text;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }

    /**
     * Each row holds two independent strings, n and v. Both start null and are set separately, so
     * a row may have one without the other.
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

    /**
     * Single-string row with the same shape as SumlistBean minus v, but a separate type.
     */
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
     * A distinct class from Express_mailResponse.AddressBean despite identical fields. An instance
     * of one cannot be passed where the other is expected; converting means copying the four
     * strings.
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
