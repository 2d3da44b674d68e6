/*
 * The server's reply to Ux/index_new, as HaoWuFragment and HaoWuHolder read it: status, info, tab
 * (TabBean rows), recom_cate (RecomCateBean rows), banner (BannerBean rows), data (DataBean rows),
 * nav_bar (NavBarBean rows), hot_img.
 */
package com.zallevex.model;

import com.lordara.adsdk.AdSdk;

import java.util.List;

/**
 * Reply holding several independent lists of nested rows plus a few strings. No list is derived
 * from another, and each getter returns the stored reference. status is a String, so an unset
 * reply reads null rather than 0.
 */
public class Ux_indexResponse {
    private String status;
    private String info;
    /**
     * Tab entries, null until set; an empty list is kept as given.
     */
    private List<TabBean> tab;
    /**
     * Groups of RecomCateBean, each with its own nested list of ListBean items.
     */
    private List<RecomCateBean> recom_cate;
    /**
     * Banner rows, independent of the other lists.
     */
    private List<BannerBean> banner;
    /**
     * Main rows. Each DataBean carries its own type text and, separately, an ad object set through
     * setNativeExpressAd.
     */
    private List<DataBean> data;
    /**
     * Named groups, each holding NavBarBean.DataBean items rather than the outer DataBean.
     */
    private List<NavBarBean> nav_bar;
    /**
     * hot_img is a single string, not a row.
     */
    private String hot_img;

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

    public List<TabBean> getTab() {
        return tab;
    }

    public void setTab(List<TabBean> tab) {
        this.tab = tab;
    }

    public List<RecomCateBean> getRecom_cate() {
        return recom_cate;
    }

    public void setRecom_cate(List<RecomCateBean> recom_cate) {
        this.recom_cate = recom_cate;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public List<NavBarBean> getNav_bar() {
        return nav_bar;
    }

    public void setNav_bar(List<NavBarBean> nav_bar) {
        this.nav_bar = nav_bar;
    }

    public String getHot_img() {
        return hot_img;
    }

    public void setHot_img(String hot_img) {
        this.hot_img = hot_img;
    }

    /**
     * One row of the main list: String fields, a nested AlertBean and one AdSdk.NativeExpressAd
     * reference. It is static nested, so it needs no Ux_indexResponse instance.
     */
    public static class DataBean {
        /**
         * type is a String, so callers that branch on it compare text and must allow for null.
         */
        private String type;
        private String id;
        /**
         * num_iid is a second identifier kept beside id. Both are plain text, and neither is
         * derived from the other here.
         */
        private String num_iid;
        /**
         * The only field that does not hold plain text: an AdSdk ad object, null until
         * setNativeExpressAd is called, so callers must check it before use.
         */
        private AdSdk.NativeExpressAd nativeExpressAd;
        private String tab_txt;
        /**
         * is_coupon is a String. Nothing here links it to coupon_money, so deciding whether the
         * coupon applies is left to callers comparing this text.
         */
        private String is_coupon;
        /**
         * coupon_money, goods_money, old_price and price are all text, so any difference between
         * them must be parsed by the caller. For example, price "15" and old_price "20" give 5
         * only after both are parsed; null or text that does not parse is the caller's to handle.
         */
        private String coupon_money;
        private String goods_money;
        private String old_price;
        private String img;
        /**
         * is_good, statebtn_show, sharebtn_ok, is_alert and is_live are Strings, not booleans.
         * Checks compare text and must treat null as a separate case.
         */
        private String is_good;
        private String des;
        private String title;
        private String price;
        private String statebtn_show;
        private String sharebtn_ok;
        /**
         * rank is text, so numeric ordering needs parsing.
         */
        private String rank;
        private String is_alert;
        /**
         * Set independently of is_alert, so the two can disagree; alert stays null until set.
         */
        private AlertBean alert;
        private String state;
        private String is_live;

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

        public String getNum_iid() {
            return num_iid;
        }

        public void setNum_iid(String num_iid) {
            this.num_iid = num_iid;
        }

        public AdSdk.NativeExpressAd getNativeExpressAd() {
            return nativeExpressAd;
        }

        public void setNativeExpressAd(AdSdk.NativeExpressAd nativeExpressAd) {
            this.nativeExpressAd = nativeExpressAd;
        }

        public String getTab_txt() {
            return tab_txt;
        }

        public void setTab_txt(String tab_txt) {
            this.tab_txt = tab_txt;
        }

        public String getIs_coupon() {
            return is_coupon;
        }

        public void setIs_coupon(String is_coupon) {
            this.is_coupon = is_coupon;
        }

        public String getCoupon_money() {
            return coupon_money;
        }

        public void setCoupon_money(String coupon_money) {
            this.coupon_money = coupon_money;
        }

        public String getGoods_money() {
            return goods_money;
        }

        public void setGoods_money(String goods_money) {
            this.goods_money = goods_money;
        }

        public String getOld_price() {
            return old_price;
        }

        public void setOld_price(String old_price) {
            this.old_price = old_price;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getIs_good() {
            return is_good;
        }

        public void setIs_good(String is_good) {
            this.is_good = is_good;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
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

        public String getStatebtn_show() {
            return statebtn_show;
        }

        public void setStatebtn_show(String statebtn_show) {
            this.statebtn_show = statebtn_show;
        }

        public String getSharebtn_ok() {
            return sharebtn_ok;
        }

        public void setSharebtn_ok(String sharebtn_ok) {
            this.sharebtn_ok = sharebtn_ok;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getIs_alert() {
            return is_alert;
        }

        public void setIs_alert(String is_alert) {
            this.is_alert = is_alert;
        }

        public AlertBean getAlert() {
            return alert;
        }

        public void setAlert(AlertBean alert) {
            this.alert = alert;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getIs_live() {
            return is_live;
        }

        public void setIs_live(String is_live) {
            this.is_live = is_live;
        }

        /**
         * Has the same two fields as Ux_homeResponse.DataBean.AlertBean but is a distinct type, so
         * one cannot be assigned to the other.
         */
        public static class AlertBean {
            private String title;
            private String des;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDes() {
                return des;
            }

            public void setDes(String des) {
                this.des = des;
            }
        }
    }

    public static class CateBean {
        private String img;
        private String name;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * A group carrying its own fields plus a list of ListBean items. The group and its items both
     * have jump, name, url, img, w and h, each set separately, so an item's values never fall back
     * to its group's.
     */
    public static class RecomCateBean {
        private List<ListBean> list;
        private String type;
        private String jump;
        private String name;
        private String url;
        private String img;
        private String w;
        private String h;
        /**
         * bgimg exists on the group but not on its ListBean items.
         */
        private String bgimg;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getJump() {
            return jump;
        }

        public void setJump(String jump) {
            this.jump = jump;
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

        public String getW() {
            return w;
        }

        public void setW(String w) {
            this.w = w;
        }

        public String getH() {
            return h;
        }

        public void setH(String h) {
            this.h = h;
        }

        public String getBgimg() {
            return bgimg;
        }

        public void setBgimg(String bgimg) {
            this.bgimg = bgimg;
        }

        /**
         * An item inside a RecomCateBean. It adds id and format, which the group lacks, and has no
         * type or bgimg.
         */
        public static class ListBean {
            private String jump;
            private String name;
            private String url;
            private String id;
            /**
             * format is plain text; nothing here interprets it.
             */
            private String format;
            private String img;
            private String w;
            private String h;

            public String getJump() {
                return jump;
            }

            public void setJump(String jump) {
                this.jump = jump;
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

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getFormat() {
                return format;
            }

            public void setFormat(String format) {
                this.format = format;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getW() {
                return w;
            }

            public void setW(String w) {
                this.w = w;
            }

            public String getH() {
                return h;
            }

            public void setH(String h) {
                this.h = h;
            }
        }
    }

    /**
     * Banner row of six String fields, none checked or converted.
     */
    public static class BannerBean {
        private String bgimg;
        private String code;
        private String img;
        private String itemId;
        private String title;
        /**
         * url is set independently of itemId and code, so a banner may carry any combination of
         * them; nothing here chooses between them.
         */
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

    /**
     * Tab entry of four String fields, none checked or converted.
     */
    public static class TabBean {
        private String value;
        private String name;
        private String des;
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

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getAct() {
            return act;
        }

        public void setAct(String act) {
            this.act = act;
        }
    }

    /**
     * A named group of items whose element type is this class's own DataBean.
     */
    public static class NavBarBean {
        private String name;
        /**
         * The element type is written with its full name because Ux_indexResponse.DataBean shares
         * the simple name. The full path leaves no doubt that this list holds NavBarBean.DataBean
         * items.
         */
        private List<com.zallevex.model.Ux_indexResponse.NavBarBean.DataBean> data;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<com.zallevex.model.Ux_indexResponse.NavBarBean.DataBean> getData() {
            return data;
        }

        public void setData(List<com.zallevex.model.Ux_indexResponse.NavBarBean.DataBean> data) {
            this.data = data;
        }

        /**
         * Item of six String fields. Despite the shared name it is unrelated to the outer
         * DataBean, so values cannot move between them except by copying field by field.
         */
        public static class DataBean {
            /**
             * attach is plain text held alongside jump, id and url; nothing here ties them
             * together.
             */
            private String attach;
            private String img;
            private String name;
            private String jump;
            private String id;
            private String url;

            public String getAttach() {
                return attach;
            }

            public void setAttach(String attach) {
                this.attach = attach;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getJump() {
                return jump;
            }

            public void setJump(String jump) {
                this.jump = jump;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
