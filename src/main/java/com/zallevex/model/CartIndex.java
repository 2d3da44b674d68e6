/*
 * The server's reply to Cart/index, as GouWuCActivity, GouWuCViewHolder and GouWuCXViewHolder read it:
 * status, info, cart (CartBean rows), sum. Serializable, as it travels in an Intent.
 */
package com.zallevex.model;

import java.io.Serializable;
import java.util.List;

/**
 * Models a cart as a tree: the top object holds groups, each group holds item rows, and every
 * level keeps its own data behind plain accessors with no logic. All three classes implement
 * Serializable, which is what lets the whole tree be written out; a member of a non-serializable
 * type anywhere in it would make that write fail with NotSerializableException. None of them
 * declares serialVersionUID, so the runtime derives one from each class's shape, and adding or
 * removing a field changes it.
 */
public class CartIndex implements Serializable {
    private String status;
    private String info;
    /**
     * Groups in the order they were set; the list reference is stored and returned as is, so
     * callers that edit it change this object.
     */
    private List<CartBean> cart;
    /**
     * Text; nothing here recomputes it when item quantities or check flags change, so it reflects
     * only what was last set.
     */
    private String sum;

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

    public List<CartBean> getCart() {
        return cart;
    }

    public void setCart(List<CartBean> cart) {
        this.cart = cart;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public static class CartBean implements Serializable {
        private String name;
        /**
         * Independent of the items' own check fields: no code here sets one from the others, so
         * any select-all behaviour must update both levels itself.
         */
        private boolean check;
        private List<ListBean> list;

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

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {
            private String goods_img;
            private String goods_price;
            private String old_price;
            private String goods_title;
            private String spe_name;
            private String goods_money;
            /**
             * Quantity as an int, defaulting to 0 when absent; the prices beside it are Strings,
             * so any total needs the caller to parse them first.
             */
            private int num;
            /**
             * Row id as text, separate from goods_id below; neither field is derived from the
             * other.
             */
            private String id;
            private boolean check;
            private String goods_id;

            public String getGoods_img() {
                return goods_img;
            }

            public void setGoods_img(String goods_img) {
                this.goods_img = goods_img;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public String getOld_price() {
                return old_price;
            }

            public void setOld_price(String old_price) {
                this.old_price = old_price;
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

            public String getGoods_money() {
                return goods_money;
            }

            public void setGoods_money(String goods_money) {
                this.goods_money = goods_money;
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

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }
        }
    }
}
