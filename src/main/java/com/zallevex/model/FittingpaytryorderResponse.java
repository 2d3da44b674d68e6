/*
 * The server's reply to Fittingpaytryorder, as WodekuaisbianmeiShouHouActivity reads it: status, info,
 * tips (TipsBean), coupon (CouponBean rows), is_tips, intro, timeDes, sumDes, and 5 more values.
 */
package com.zallevex.model;

import java.util.List;

/**
 * Holds one decoded reply: status and info text, a tips object, a list of coupon rows, goods rows
 * in data, and text fields for intro, timeDes, sumDes, sum, des and the coupon values.
 * CouponBean.isChoose and DataBean.liuXia are booleans that default to false and can be flipped
 * through their setters on rows already held in the lists. Lists and objects are stored by
 * reference without copying, so such changes are seen by every holder of the same instance.
 */
public class FittingpaytryorderResponse {
    private String status;
    private String info;
    private TipsBean tips;
    /**
     * Each coupon row stores its own choice in isChoose, so nothing here stops more than one row
     * from being marked true at once.
     */
    private List<CouponBean> coupon;
    /**
     * is_tips is text. Call equals on a string literal placed first, so that a null value gives
     * false rather than throwing.
     */
    private String is_tips;
    private String intro;
    private String timeDes;
    private String sumDes;
    /**
     * sum is text. new BigDecimal("128.00").subtract(new BigDecimal("20.00")) gives exactly
     * 108.00, while double arithmetic can pick up rounding noise across longer sums.
     */
    private String sum;
    private String des;
    private List<DataBean> data;
    /**
     * is_coupon and coupon_des are independent Strings, and no check links them to the coupon
     * list.
     */
    private String is_coupon;
    private String coupon_des;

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

    public TipsBean getTips() {
        return tips;
    }

    public void setTips(TipsBean tips) {
        this.tips = tips;
    }

    public List<CouponBean> getCoupon() {
        return coupon;
    }

    public void setCoupon(List<CouponBean> coupon) {
        this.coupon = coupon;
    }

    public String getIs_tips() {
        return is_tips;
    }

    public void setIs_tips(String is_tips) {
        this.is_tips = is_tips;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getTimeDes() {
        return timeDes;
    }

    public void setTimeDes(String timeDes) {
        this.timeDes = timeDes;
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

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getIs_coupon() {
        return is_coupon;
    }

    public void setIs_coupon(String is_coupon) {
        this.is_coupon = is_coupon;
    }

    public String getCoupon_des() {
        return coupon_des;
    }

    public void setCoupon_des(String coupon_des) {
        this.coupon_des = coupon_des;
    }

    /**
     * One goods row. price and vip_price are both text, so choosing which one to show, and
     * multiplying it by quantity, is left to the caller: new BigDecimal("25").multiply(new
     * BigDecimal("2")) gives 50.
     */
    public static class DataBean {
        private String goods_img;
        private String goods_name;
        private String des;
        private String price;
        private String vip_price;
        private String quantity;
        private String vip_color;
        /**
         * A primitive boolean, so it reads false until setLiuXia(true) runs. Its getter is named
         * getLiuXia rather than isLiuXia.
         */
        private boolean liuXia;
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

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getVip_price() {
            return vip_price;
        }

        public void setVip_price(String vip_price) {
            this.vip_price = vip_price;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getVip_color() {
            return vip_color;
        }

        public void setVip_color(String vip_color) {
            this.vip_color = vip_color;
        }

        public boolean getLiuXia() {
            return liuXia;
        }

        public void setLiuXia(boolean liuXia) {
            this.liuXia = liuXia;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Has the same five text fields as the TipsBean in Fitting_bmorderinfoResponse but is declared
     * again as its own type.
     */
    public static class TipsBean {
        private String alert_title;
        private String alert_content;
        private String name;
        private String des;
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
     * One selectable coupon with a name, an id and a choice flag.
     */
    public static class CouponBean {
        private String name;
        private String id;
        /**
         * This field is public and is also reached through getIsChoose and setIsChoose. Both
         * routes read and write the same field, which starts false.
         */
        public boolean isChoose;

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

        public boolean getIsChoose() {
            return isChoose;
        }

        public void setIsChoose(boolean isChoose) {
            this.isChoose = isChoose;
        }
    }
}
