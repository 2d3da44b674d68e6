/*
 * The server's reply to Fitting/cart, as FittingRoomMainActivity reads it: status, info, url_title,
 * url, cart (CartBean rows), maxnum, more_title, btn_txt, and 3 more values.
 */
package com.zallevex.model;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists. The cart and data lists, like every String
 * field, stay null until set, so check them before looping.
 */
public class FittingCartResponse {
    private String status;
    private String info;
    private String url_title;
    private String url;
    /**
     * cart is a list of CartBean groups, each holding its own ListBean items. data is a separate
     * list of DataBean rows with no link to the cart items.
     */
    private List<CartBean> cart;
    /**
     * maxnum is text, so comparing it with an int count needs Integer.parseInt. For example, "5"
     * gives 5, while null or non-numeric text throws NumberFormatException.
     */
    private String maxnum;
    private String more_title;
    private String btn_txt;
    /**
     * sumDes and sum are plain stored strings. sum is not computed from the cart rows here, so
     * changing an item's num or check leaves it as it was.
     */
    private String sumDes;
    private String sum;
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

    public String getUrl_title() {
        return url_title;
    }

    public void setUrl_title(String url_title) {
        this.url_title = url_title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns the live list, so flipping check on rows reached through it changes this response
     * directly.
     */
    public List<CartBean> getCart() {
        return cart;
    }

    public void setCart(List<CartBean> cart) {
        this.cart = cart;
    }

    public String getMaxnum() {
        return maxnum;
    }

    public void setMaxnum(String maxnum) {
        this.maxnum = maxnum;
    }

    public String getMore_title() {
        return more_title;
    }

    public void setMore_title(String more_title) {
        this.more_title = more_title;
    }

    public String getBtn_txt() {
        return btn_txt;
    }

    public void setBtn_txt(String btn_txt) {
        this.btn_txt = btn_txt;
    }

    public String getSumDes() {
        return sumDes;
    }

    public void setSumDes(String sumDes) {
        this.sumDes = sumDes;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * check is a mutable boolean, false by default. A group's check and its items' check are
     * separate fields, and setCheck on one never updates the others; keeping them in step takes an
     * explicit loop over getList().
     */
    public static class CartBean {
        private List<ListBean> list;
        private String name;
        private boolean check;
        /**
         * type and id are text, so compare them with equals rather than ==.
         */
        private String type;
        private String id;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Each item row carries its own check flag and an int num, which reads as 0 when absent.
         * goods_price stays text and needs parsing before arithmetic.
         */
        public static class ListBean {
            private boolean check;
            /**
             * num is a primitive int. setNum stores any value, including zero or negative, with no
             * bounds check.
             */
            private int num;
            /**
             * id and goods_id are two separate strings, and setting one never fills the other.
             */
            private String id;
            private String goods_price;
            private String goods_img;
            private String goods_title;
            private String spe_name;
            private String goods_id;

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getGoods_title() {
                return goods_title;
            }

            public void setGoods_title(String goods_title) {
                this.goods_title = goods_title;
            }

            public String getSpe_name() {
                return spe_name;
            }

            public void setSpe_name(String spe_name) {
                this.spe_name = spe_name;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }
        }
    }

    /**
     * Shares no type with CartBean.ListBean. Field names differ too: title here versus goods_title
     * there, and price here versus goods_price there.
     */
    public static class DataBean {
        private String img;
        private String title;
        private String price;
        /**
         * price, old_price and vip_price_str are all kept as given. Parse price and old_price
         * before any arithmetic, since empty or non-numeric text makes Double.parseDouble throw
         * NumberFormatException.
         */
        private String old_price;
        private String vip_price_str;
        /**
         * vip_color is a plain string with no format check here.
         */
        private String vip_color;
        private String goods_type;
        /**
         * id and num_iid are independent strings, and either may be null while the other is set.
         */
        private String id;
        private String num_iid;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getOld_price() {
            return old_price;
        }

        public void setOld_price(String old_price) {
            this.old_price = old_price;
        }

        public String getVip_price_str() {
            return vip_price_str;
        }

        public void setVip_price_str(String vip_price_str) {
            this.vip_price_str = vip_price_str;
        }

        public String getVip_color() {
            return vip_color;
        }

        public void setVip_color(String vip_color) {
            this.vip_color = vip_color;
        }

        public String getGoods_type() {
            return goods_type;
        }

        public void setGoods_type(String goods_type) {
            this.goods_type = goods_type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNum_iid() {
            return num_iid;
        }

        public void setNum_iid(String num_iid) {
            this.num_iid = num_iid;
        }
    }
}
