/*
 * The server's reply to Store/share_card_add_before, as VipCardBagActivity reads it: name, price,
 * card_num (a number), tab (TabBean rows), bgimg (BgImgBean rows).
 */
package com.evlezo.model;

import java.util.List;

/**
 * A plain bean whose field names carry the reply's keys one to one (card_num, bgimg); nothing is
 * checked, so an absent key leaves a String or List null and card_num at 0.
 */
public class VipCardBagModel {
    private String name;
    /**
     * The price stays text, so whatever the server writes, decimals or a currency sign included,
     * reaches the screen unchanged.
     */
    private String price;
    /**
     * card_num is a primitive, so it reads 0 both when the reply says 0 and when the key is
     * missing.
     */
    private int card_num;
    /**
     * This field is null, not an empty list, until it is set, so iterating it unchecked throws a
     * NullPointerException.
     */
    private List<TabBean> tab;
    /**
     * This field is null until set, like tab.
     */
    private List<BgImgBean> bgimg;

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

    public int getCard_num() {
        return card_num;
    }

    public void setCard_num(int card_num) {
        this.card_num = card_num;
    }

    public List<TabBean> getTab() {
        return tab;
    }

    public void setTab(List<TabBean> tab) {
        this.tab = tab;
    }

    public List<BgImgBean> getBgimg() {
        return bgimg;
    }

    public void setBgimg(List<BgImgBean> bgimg) {
        this.bgimg = bgimg;
    }

    /**
     * One background row: img as text and act as an int, which is 0 when the key is absent.
     */
    public static class BgImgBean {
        private String img;
        private int act;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getAct() {
            return act;
        }

        public void setAct(int act) {
            this.act = act;
        }
    }

    /**
     * One tab row, holding only its name.
     */
    public static class TabBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * This class has no fields, so nothing read into it is kept.
     */
    public static class Card_numBean {
    }
}
