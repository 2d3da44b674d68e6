/*
 * The server's reply to Fitting/index, as FittingIndexActivity, FittingIndexFragment and
 * ZhuanShuMYActivity read it: status, info, fillter (FillterBean rows), cate (CateBean rows), tab
 * (TabBean rows), data (DataBean rows).
 */
package com.zallevex.model;

import java.util.List;

/**
 * Mutable holder with two strings and four lists, each exposed through a plain getter and setter.
 * Nothing is copied, validated or synchronized, so an instance shared across threads needs outside
 * locking.
 */
public class FittingIndexResponse {
    private String status;
    private String info;
    /**
     * The spelling fillter is used alike in the field, getter and setter names; FillterBean is
     * defined below in this class.
     */
    private List<FillterBean> fillter;
    private List<CateBean> cate;
    private List<TabBean> tab;
    /**
     * data holds DataBean rows. Like the other lists here, it is null when unset, and getData
     * hands back the stored list itself.
     */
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

    public List<FillterBean> getFillter() {
        return fillter;
    }

    public void setFillter(List<FillterBean> fillter) {
        this.fillter = fillter;
    }

    public List<CateBean> getCate() {
        return cate;
    }

    public void setCate(List<CateBean> cate) {
        this.cate = cate;
    }

    public List<TabBean> getTab() {
        return tab;
    }

    public void setTab(List<TabBean> tab) {
        this.tab = tab;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * This DataBean belongs to FittingIndexResponse and is a separate type from OtherBean.DataBean
     * in FittingInfoResponse, even though many field names match. This one also has des_txt,
     * is_imgDes and vip_price_text, and neither type can be assigned to the other.
     */
    public static class DataBean {
        private String img;
        private String type;
        private String des;
        private String des_txt;
        /**
         * is_imgDes and is_sd are flags kept as text; nothing here turns them into booleans, so
         * tests on them compare strings.
         */
        private String is_imgDes;
        private String imgDes;
        private String is_sd;
        private String title;
        /**
         * price, old_price and the vip price fields are text, not numbers, so sorting or comparing
         * them needs parsing first; in plain string order "10" sorts before "9".
         */
        private String price;
        private String old_price;
        /**
         * vip_color is stored exactly as given; no format check is done here.
         */
        private String vip_color;
        private String vip_price_str;
        private String vip_price_text;
        private String goods_type;
        private String id;
        /**
         * id and num_iid are independent text fields; setting one leaves the other untouched.
         */
        private String num_iid;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getDes_txt() {
            return des_txt;
        }

        public void setDes_txt(String des_txt) {
            this.des_txt = des_txt;
        }

        public String getIs_imgDes() {
            return is_imgDes;
        }

        public void setIs_imgDes(String is_imgDes) {
            this.is_imgDes = is_imgDes;
        }

        public String getImgDes() {
            return imgDes;
        }

        public void setImgDes(String imgDes) {
            this.imgDes = imgDes;
        }

        public String getIs_sd() {
            return is_sd;
        }

        public void setIs_sd(String is_sd) {
            this.is_sd = is_sd;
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

        public String getVip_color() {
            return vip_color;
        }

        public void setVip_color(String vip_color) {
            this.vip_color = vip_color;
        }

        public String getVip_price_str() {
            return vip_price_str;
        }

        public void setVip_price_str(String vip_price_str) {
            this.vip_price_str = vip_price_str;
        }

        public String getVip_price_text() {
            return vip_price_text;
        }

        public void setVip_price_text(String vip_price_text) {
            this.vip_price_text = vip_price_text;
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

    /**
     * FillterBean groups a list of ValueBean choices under a name and a type, all held as given.
     */
    public static class FillterBean {
        private String name;
        private String type;
        private List<ValueBean> value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<ValueBean> getValue() {
            return value;
        }

        public void setValue(List<ValueBean> value) {
            this.value = value;
        }

        /**
         * ValueBean keeps act as a primitive int, which is 0 when unset, while TabBean keeps its
         * act as a String, which is null when unset. Code that reads both must test them
         * differently.
         */
        public static class ValueBean {
            private int act;
            private String name;
            private String value;

            public int getAct() {
                return act;
            }

            public void setAct(int act) {
                this.act = act;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }

    /**
     * CateBean pairs a name with an id, both strings, with no check that either is present.
     */
    public static class CateBean {
        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * TabBean carries three strings: n, act and v. It is a separate type from the TabBean in
     * FittingMoneyLogResponse, which has no act field.
     */
    public static class TabBean {
        private String n;
        private String act;
        private String v;

        public String getN() {
            return n;
        }

        public void setN(String n) {
            this.n = n;
        }

        public String getAct() {
            return act;
        }

        public void setAct(String act) {
            this.act = act;
        }

        public String getV() {
            return v;
        }

        public void setV(String v) {
            this.v = v;
        }
    }
}
