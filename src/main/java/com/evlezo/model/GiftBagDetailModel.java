/*
 * The server's reply to Gift/bag_add_befoer, as ExclusiveGiftFragment, GiftBagDetailActivity and
 * GiftBagHolder read it: no_des, store_logo, store_address, store_open (int), store_title, name,
 * price, tab (TabBean rows), and 2 more values.
 */
package com.evlezo.model;

import java.util.List;

/**
 * Holds eight single values and two lists, tab and list; every field except store_open is null
 * until its setter runs.
 */
public class GiftBagDetailModel {
    private String no_des;
    private String store_logo;
    private String store_address;
    /**
     * The only int at this level, so it reads 0 when never set and cannot be told apart from a
     * real 0.
     */
    private int store_open;
    private String store_title;
    private String name;
    /**
     * Kept as text, not a number, so any arithmetic needs parsing first.
     */
    private String price;
    /**
     * Each TabBean holds only n, so this list is a sequence of single strings wrapped in objects.
     */
    private List<TabBean> tab;
    /**
     * Set apart from list, so either one may be present without the other.
     */
    private String list_des;
    private List<ListBean> list;

    public String getNo_des() {
        return no_des;
    }

    public void setNo_des(String no_des) {
        this.no_des = no_des;
    }

    public String getStore_logo() {
        return store_logo;
    }

    public void setStore_logo(String store_logo) {
        this.store_logo = store_logo;
    }

    public String getStore_address() {
        return store_address;
    }

    public void setStore_address(String store_address) {
        this.store_address = store_address;
    }

    public int getStore_open() {
        return store_open;
    }

    public void setStore_open(int store_open) {
        this.store_open = store_open;
    }

    public String getStore_title() {
        return store_title;
    }

    public void setStore_title(String store_title) {
        this.store_title = store_title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public List<TabBean> getTab() {
        return tab;
    }

    public void setTab(List<TabBean> tab) {
        this.tab = tab;
    }

    public String getList_des() {
        return list_des;
    }

    public void setList_des(String list_des) {
        this.list_des = list_des;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Each entry carries eight text fields, including its own String id; money and money_des are
     * set separately, so one may be null while the other is not.
     */
    public static class ListBean {
        private String name;
        private String code_des;
        private String des;
        private String money_des;
        /**
         * Held as text, so any sum over entries needs parsing first.
         */
        private String money;
        private String use_des;
        private String img;
        private String id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode_des() {
            return code_des;
        }

        public void setCode_des(String code_des) {
            this.code_des = code_des;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getMoney_des() {
            return money_des;
        }

        public void setMoney_des(String money_des) {
            this.money_des = money_des;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getUse_des() {
            return use_des;
        }

        public void setUse_des(String use_des) {
            this.use_des = use_des;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Holds a single n string, which is null until setN runs.
     */
    public static class TabBean {
        private String n;

        public String getN() {
            return n;
        }

        public void setN(String n) {
            this.n = n;
        }
    }
}
