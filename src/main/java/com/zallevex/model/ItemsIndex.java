/*
 * The server's reply to Items/index, as CateListHolder, FanJiaCateViewHolder, FanJiaSHFragment and
 * others read it: status, info, data (DataBean rows), fillter (FillterBean rows), is_fillter2,
 * is_region, region_ame, tag (TagBean rows), and 3 more values.
 */
package com.zallevex.model;

import java.io.Serializable;
import java.util.List;

/**
 * Only FillterBean and its ValueBean implement Serializable; ItemsIndex itself and its other
 * nested types do not, so the whole reply cannot go through Java serialization, but a single
 * filter can.
 */
public class ItemsIndex {
    /**
     * A String status, so compare it with equals, and expect null if it was never set.
     */
    private String status;
    private String info;
    /**
     * The getters return the stored lists directly, so a caller that sorts, appends to or clears
     * data, fillter, tag, cate, banner or cate2 alters this object; none of them is copied or
     * defaulted to empty.
     */
    private List<DataBean> data;
    private List<FillterBean> fillter;
    /**
     * is_fillter2 and is_region are Strings, not booleans, so whatever a caller tests them against
     * must match the exact text; no conversion happens here.
     */
    private String is_fillter2;
    private String is_region;
    private String region_ame;
    private List<TagBean> tag;
    /**
     * cate, banner and cate2 each hold their own bean type, and any of them stays null unless its
     * setter is called.
     */
    private List<CateBean> cate;
    private List<BannerBean> banner;
    private List<Cate2Bean> cate2;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public List<FillterBean> getFillter() {
        return fillter;
    }

    public void setFillter(List<FillterBean> fillter) {
        this.fillter = fillter;
    }

    public String getIs_fillter2() {
        return is_fillter2;
    }

    public void setIs_fillter2(String is_fillter2) {
        this.is_fillter2 = is_fillter2;
    }

    public String getIs_region() {
        return is_region;
    }

    public void setIs_region(String is_region) {
        this.is_region = is_region;
    }

    public String getRegion_ame() {
        return region_ame;
    }

    public void setRegion_ame(String region_ame) {
        this.region_ame = region_ame;
    }

    public List<TagBean> getTag() {
        return tag;
    }

    public void setTag(List<TagBean> tag) {
        this.tag = tag;
    }

    public List<CateBean> getCate() {
        return cate;
    }

    public void setCate(List<CateBean> cate) {
        this.cate = cate;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public List<Cate2Bean> getCate2() {
        return cate2;
    }

    public void setCate2(List<Cate2Bean> cate2) {
        this.cate2 = cate2;
    }

    /**
     * A product row with ten String fields and no nested lists; every field is null until its
     * setter runs.
     */
    public static class DataBean {
        private String id;
        private String recom_img;
        private String title;
        /**
         * price, goods_money and old_price are Strings, so any comparison or sum must parse them
         * first; a blank or non-numeric value is stored as-is.
         */
        private String price;
        private String goods_money;
        private String coupon_des;
        private String right_des;
        private String shop_type;
        private String old_price;
        /**
         * A String like the rest of the row, so a caller that shows it must handle null.
         */
        private String sale_add;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRecom_img() {
            return recom_img;
        }

        public void setRecom_img(String recom_img) {
            this.recom_img = recom_img;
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

        public String getGoods_money() {
            return goods_money;
        }

        public void setGoods_money(String goods_money) {
            this.goods_money = goods_money;
        }

        public String getCoupon_des() {
            return coupon_des;
        }

        public void setCoupon_des(String coupon_des) {
            this.coupon_des = coupon_des;
        }

        public String getRight_des() {
            return right_des;
        }

        public void setRight_des(String right_des) {
            this.right_des = right_des;
        }

        public String getShop_type() {
            return shop_type;
        }

        public void setShop_type(String shop_type) {
            this.shop_type = shop_type;
        }

        public String getOld_price() {
            return old_price;
        }

        public void setOld_price(String old_price) {
            this.old_price = old_price;
        }

        public String getSale_add() {
            return sale_add;
        }

        public void setSale_add(String sale_add) {
            this.sale_add = sale_add;
        }
    }

    /**
     * Implements Serializable, as ValueBean does; Java serialization of a FillterBean also needs
     * the runtime List held in value to be serializable, which depends on the list the setter
     * received.
     */
    public static class FillterBean implements Serializable {
        /**
         * Same three members as IndexStyleMy2.FillterBean in another order, yet the two remain
         * separate types.
         */
        private List<ValueBean> value;
        private String type;
        private String name;

        public List<ValueBean> getValue() {
            return value;
        }

        public void setValue(List<ValueBean> value) {
            this.value = value;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Like FillterBean, declares no serialVersionUID, so the JVM computes one from the class
         * shape, and changing its fields can make earlier serialized data fail to read back.
         */
        public static class ValueBean implements Serializable {
            /**
             * act is an int, defaulting to 0, whereas TagBean.act below is a String, so the two
             * cannot be compared directly.
             */
            private int act;
            private String value;
            private String name;

            public int getAct() {
                return act;
            }

            public void setAct(int act) {
                this.act = act;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    /**
     * Holds value, name and act all as Strings; unlike ValueBean it is not Serializable and its
     * act is not numeric.
     */
    public static class TagBean {
        private String value;
        private String name;
        private String act;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAct() {
            return act;
        }

        public void setAct(String act) {
            this.act = act;
        }
    }

    /**
     * Differs from IndexStyleMy2.CateBean by having url instead of act; the two are separate types
     * with no conversion between them.
     */
    public static class CateBean {
        private String id;
        private String name;
        private String img;
        /**
         * Kept as raw text; nothing here checks that it is well formed or absolute.
         */
        private String url;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Adds type to name, url and img but has no id field, so a caller that must tell rows apart
     * has to use one of these Strings instead.
     */
    public static class Cate2Bean {
        private String type;
        private String name;
        private String url;
        private String img;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }

    /**
     * Same six Strings as IndexStyleMy2.BannerBean in a different order; field order has no effect
     * on the getters, yet the classes are not interchangeable.
     */
    public static class BannerBean {
        /**
         * bgimg and img are separate image strings; nothing here falls back from one to the other
         * when one is null.
         */
        private String bgimg;
        private String code;
        private String img;
        private String itemId;
        private String title;
        private String url;

        public String getBgimg() {
            return bgimg;
        }

        public void setBgimg(String bgimg) {
            this.bgimg = bgimg;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
