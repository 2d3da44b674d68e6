/*
 * The server's reply to Express/mail, as WodeBianMeiExpressmailActivity reads it: status, intro,
 * address (AddressBean), data (DataBean rows).
 */
package com.zallevex.model;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so status, intro, address and data are null
 * until set. With no address, getAddress() returns null and a chained getAddress().getPhone()
 * throws NullPointerException.
 */
public class Express_mailResponse {
    private String status;
    private String intro;
    private AddressBean address;
    private List<DataBean> data;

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
     * Returns the live list, not a copy. It is null when unset, so loop over it only after a null
     * check.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Narrower than Express_afterDetailResponse.DataBean: it has no ship_url, and its ListBean has
     * neither is_return nor status_text. Rows of the two types cannot be mixed in one list.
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

        public static class ListBean {
            private String goods_img;
            private String goods_name;
            private String goods_spe;
            /**
             * goods_price and quantity are strings and must be parsed before arithmetic. For
             * example, "2" becomes 2 through Integer.parseInt, while "" throws
             * NumberFormatException.
             */
            private String goods_price;
            private String quantity;
            /**
             * The item id is kept as text. Compare it with equals rather than ==, since two equal
             * strings can be different objects.
             */
            private String id;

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

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }

    /**
     * Same four fields as Express_afterDetailResponse.AddressBean but a separate type, so moving
     * an address between the two replies means copying consignee, phone, area and address one by
     * one.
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
