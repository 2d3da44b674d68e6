/*
 * The server's reply to Itemscpsinfo, as CPSXQXActivity and CPSXQXViewHolder read it: status, info,
 * url, is_auth, is_coupon, up_tips, is_other, other (OtherBean, its title and data rows), and 4 more values.
 */
package com.zallevex.model;

import java.util.List;

/**
 * The field set matches ItemsInfo, but every nested class here is its own type. An
 * ItemsInfo.AdBean or ItemsInfo.OtherBean cannot be passed where this class's AdBean or OtherBean
 * is expected, even where their fields overlap.
 */
public class ItemscpsinfoResponse {
    /**
     * status is text, as in ItemsInfo, so checks compare it with equals. Like every field here, it
     * is null until set.
     */
    private String status;
    private String info;
    private String url;
    /**
     * is_auth, is_coupon, is_other and is_collect are kept as strings. Nothing here turns them
     * into booleans, so each caller tests for the exact text it expects.
     */
    private String is_auth;
    private String is_coupon;
    private String up_tips;
    private String is_other;
    private OtherBean other;
    private AdBean ad;
    private String btnDes;
    private String is_collect;
    private List<RecommBean> recomm;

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIs_auth() {
        return is_auth;
    }

    public void setIs_auth(String is_auth) {
        this.is_auth = is_auth;
    }

    public String getIs_coupon() {
        return is_coupon;
    }

    public void setIs_coupon(String is_coupon) {
        this.is_coupon = is_coupon;
    }

    public String getUp_tips() {
        return up_tips;
    }

    public void setUp_tips(String up_tips) {
        this.up_tips = up_tips;
    }

    public String getIs_other() {
        return is_other;
    }

    public void setIs_other(String is_other) {
        this.is_other = is_other;
    }

    /**
     * getOther, getAd and getRecomm return the stored objects themselves, not copies. Edits made
     * through them persist in this response.
     */
    public OtherBean getOther() {
        return other;
    }

    public void setOther(OtherBean other) {
        this.other = other;
    }

    public AdBean getAd() {
        return ad;
    }

    public void setAd(AdBean ad) {
        this.ad = ad;
    }

    public String getBtnDes() {
        return btnDes;
    }

    public void setBtnDes(String btnDes) {
        this.btnDes = btnDes;
    }

    public String getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
    }

    public List<RecommBean> getRecomm() {
        return recomm;
    }

    public void setRecomm(List<RecommBean> recomm) {
        this.recomm = recomm;
    }

    public static class RecommBean {
    }

    /**
     * Compared with ItemsInfo.AdBean, this AdBean has no old_price or des. Its imgs list holds
     * plain strings, so each element is read directly with imgs.get(i).
     */
    public static class AdBean {
        private List<String> banner;
        private String price;
        private String title;
        private String goods_money;
        private String sale_add;
        private String quan;
        private String quan_des;
        /**
         * banner and imgs are both lists of strings. Each getter returns its stored list, which is
         * null if never set.
         */
        private List<String> imgs;

        public List<String> getBanner() {
            return banner;
        }

        public void setBanner(List<String> banner) {
            this.banner = banner;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getGoods_money() {
            return goods_money;
        }

        public void setGoods_money(String goods_money) {
            this.goods_money = goods_money;
        }

        public String getSale_add() {
            return sale_add;
        }

        public void setSale_add(String sale_add) {
            this.sale_add = sale_add;
        }

        public String getQuan() {
            return quan;
        }

        public void setQuan(String quan) {
            this.quan = quan;
        }

        public String getQuan_des() {
            return quan_des;
        }

        public void setQuan_des(String quan_des) {
            this.quan_des = quan_des;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }
    }

    /**
     * This OtherBean has no group_id, unlike the one in ItemsInfo, so code that calls getGroup_id
     * cannot be moved here unchanged.
     */
    public static class OtherBean {
        private String title;
        private List<DataBean> data;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Rows hold img, title and price as strings but no id, unlike
         * ItemsInfo.OtherBean.DataBean, which also has one.
         */
        public static class DataBean {
            private String img;
            private String title;
            private String price;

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
        }
    }
}
