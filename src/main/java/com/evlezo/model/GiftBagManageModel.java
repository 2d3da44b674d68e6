/*
 * The server's reply to Gift/bag_index, as GiftBagManageActivity reads it: list (ListBean rows).
 */
package com.evlezo.model;

import java.util.List;

/**
 * Holds a list of gift bag rows, each carrying display strings and an is_main integer flag. The
 * outer object only wraps the list, and rows have no link back to it. Nothing is computed or
 * checked: every setter stores its argument as given.
 */
public class GiftBagManageModel {
    /**
     * Null until setList is called, not an empty list. getList hands back this same list object,
     * so a change made through it is seen by every holder of the model.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String price;
        private String name;
        private String des;
        private String price_des;
        private String no_des;
        /**
         * A primitive int, so it reads 0 when never set.
         */
        private int is_main;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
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

        public String getPrice_des() {
            return price_des;
        }

        public void setPrice_des(String price_des) {
            this.price_des = price_des;
        }

        public String getNo_des() {
            return no_des;
        }

        public void setNo_des(String no_des) {
            this.no_des = no_des;
        }

        public int getIs_main() {
            return is_main;
        }

        public void setIs_main(int is_main) {
            this.is_main = is_main;
        }
    }
}
