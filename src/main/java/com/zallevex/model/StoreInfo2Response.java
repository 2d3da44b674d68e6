/*
 * The server's reply to Storeinfo2, as DPZY2Activity, DPZYActivity2Event and DPZY_SPGL2Fragment read
 * it: status, info, bgimg, logo, title, star, address, intro, and 8 more values.
 */
package com.zallevex.model;

import java.util.List;

/**
 * Shop header values and a page of goods rows share one object; the header fields, page and data
 * are independent, and none is filled in or checked by this class.
 */
public class StoreInfo2Response {
    private String status;
    private String info;
    private String bgimg;
    private String logo;
    private String title;
    /**
     * star is text, so "4.5" must go through a parser such as Double.parseDouble before any
     * numeric use, and null needs its own check.
     */
    private String star;
    private String address;
    private String intro;
    /**
     * imgs is a list, unlike the single bgimg and logo strings; it is stored and returned as the
     * same list object.
     */
    private List<String> imgs;
    private String is_collect;
    /**
     * lat and lng are separate strings; nothing here pairs or validates them, so either can be
     * null or non-numeric while the other is set.
     */
    private String lat;
    private String lng;
    private String phone;
    private String url;
    private PageBean page;
    private List<DataBean> data;

    /**
     * status is a String here, while StoreSalesmanage uses an int; a check written as
     * "1".equals(getStatus()) stays false for null rather than throwing.
     */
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

    public String getBgimg() {
        return bgimg;
    }

    public void setBgimg(String bgimg) {
        this.bgimg = bgimg;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public String getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A distinct type from StoreInfoResponse.DataBean despite the same simple name; it adds des,
     * old_price and sale_des and lacks goods_money, so rows can't be passed between the two
     * without copying fields.
     */
    public static class DataBean {
        private String is_cps;
        private String id;
        private String img;
        private String title;
        private String des;
        private String price;
        /**
         * old_price sits beside price as another string; no relation between the two is enforced.
         */
        private String old_price;
        private String sale_des;
        /**
         * statebtn_show, state and sharebtn_ok are independent strings; the bean does not relate
         * them, so any rule linking them lives in the reader.
         */
        private String statebtn_show;
        private String state;
        private String sharebtn_ok;
        /**
         * alert is a nested object, null when never set; a row without it still has every other
         * field.
         */
        private AlertBean alert;

        public String getIs_cps() {
            return is_cps;
        }

        public void setIs_cps(String is_cps) {
            this.is_cps = is_cps;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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

        public String getOld_price() {
            return old_price;
        }

        public void setOld_price(String old_price) {
            this.old_price = old_price;
        }

        public String getSale_des() {
            return sale_des;
        }

        public void setSale_des(String sale_des) {
            this.sale_des = sale_des;
        }

        public String getStatebtn_show() {
            return statebtn_show;
        }

        public void setStatebtn_show(String statebtn_show) {
            this.statebtn_show = statebtn_show;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getSharebtn_ok() {
            return sharebtn_ok;
        }

        public void setSharebtn_ok(String sharebtn_ok) {
            this.sharebtn_ok = sharebtn_ok;
        }

        public AlertBean getAlert() {
            return alert;
        }

        public void setAlert(AlertBean alert) {
            this.alert = alert;
        }

        /**
         * Its title and des share names with the row's own title and des but are separate values;
         * row.getTitle() never returns the alert's title.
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

    /**
     * Only pageSize is carried; unlike StoreGoodsindexResponse.PageBean there is no dataTotal
     * here.
     */
    public static class PageBean {
        private String pageSize;

        public String getPageSize() {
            return pageSize;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }
    }
}
