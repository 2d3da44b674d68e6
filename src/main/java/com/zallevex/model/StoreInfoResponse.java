/*
 * The server's reply to Storeinfo, as DPZYActivity, DPZYActivityEvent and DPZY_SPGLFragment read it:
 * status, info, bgimg, logo, title, star, des, is_collect, and 5 more values.
 */
package com.zallevex.model;

import java.util.List;

/**
 * Same header-plus-rows layout as StoreInfo2Response, but with des and a cate tree in place of
 * address, intro, imgs, lat and lng; the two classes share no types.
 */
public class StoreInfoResponse {
    private String status;
    private String info;
    private String bgimg;
    private String logo;
    private String title;
    private String star;
    private String des;
    private String is_collect;
    /**
     * A two-level tree: each CateBean has id, name and its own subdata list, and SubdataBean has
     * no list, so the tree never goes deeper than two levels.
     */
    private List<CateBean> cate;
    /**
     * url and phone are plain strings; nothing here checks their format.
     */
    private String url;
    private String phone;
    /**
     * page holds only pageSize as text; the number of rows actually in data is whatever the list
     * holds, with no check against it.
     */
    private PageBean page;
    private List<DataBean> data;

    /**
     * Returns the stored string as is; a null status means setStatus was never called, not a
     * failure value.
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

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
    }

    public List<CateBean> getCate() {
        return cate;
    }

    public void setCate(List<CateBean> cate) {
        this.cate = cate;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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
     * Ten fields; nine match StoreInfo2Response.DataBean by name and type, goods_money is the one
     * it lacks, and the classes are still separate types.
     */
    public static class DataBean {
        private String is_cps;
        private String id;
        private String img;
        private String title;
        /**
         * price and goods_money are both strings with no relation enforced; a sum or difference of
         * them needs parsing, and new BigDecimal("12.50") keeps the cents exactly where double
         * would not.
         */
        private String price;
        private String goods_money;
        private String statebtn_show;
        private String state;
        private String sharebtn_ok;
        /**
         * Null until setAlert is called; a reader must check it before calling getTitle() on it.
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
         * Separate from StoreInfo2Response.DataBean.AlertBean, though both hold just title and
         * des.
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
     * Each node carries its own subdata list, which is null until set, so a node without children
     * may hold null rather than an empty list.
     */
    public static class CateBean {
        private List<SubdataBean> subdata;
        private String id;
        private String name;

        public List<SubdataBean> getSubdata() {
            return subdata;
        }

        public void setSubdata(List<SubdataBean> subdata) {
            this.subdata = subdata;
        }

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

        /**
         * Leaf level: id and name only, both strings, with no further list.
         */
        public static class SubdataBean {
            private String id;
            private String name;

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
        }
    }

    /**
     * Same single pageSize field as StoreInfo2Response.PageBean, but a different class.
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
