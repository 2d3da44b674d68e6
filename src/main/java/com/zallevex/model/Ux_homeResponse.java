/*
 * The server's reply to Ux/home, as HaoWuPageFragment and HaoWuSearchActivity read it: status, info,
 * page (PageBean), data (DataBean rows), bgcolor.
 */
package com.zallevex.model;

import java.util.List;

/**
 * Unlike the int-status replies, status here is a String. Callers compare it as text, and an unset
 * value reads null rather than 0.
 */
public class Ux_homeResponse {
    private String status;
    private String info;
    /**
     * A single PageBean, null until set.
     */
    private PageBean page;
    /**
     * Product rows, returned as stored rather than copied.
     */
    private List<DataBean> data;
    /**
     * Kept as raw text; nothing here checks its format.
     */
    private String bgcolor;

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

    public String getBgcolor() {
        return bgcolor;
    }

    public void setBgcolor(String bgcolor) {
        this.bgcolor = bgcolor;
    }

    /**
     * One row with thirteen String fields and one nested AlertBean. It is static nested, so it
     * needs no outer instance.
     */
    public static class DataBean {
        private String id;
        private String img;
        private String des;
        private String title;
        /**
         * price and goods_money are both kept as text, so any comparison or sum between them needs
         * parsing by the caller. Null and values that do not parse must be handled there.
         */
        private String price;
        private String goods_money;
        /**
         * statebtn_show, sharebtn_ok, is_alert, is_good and is_live are stored as String, not
         * boolean. A check must compare text and treat null as its own case.
         */
        private String statebtn_show;
        private String sharebtn_ok;
        private String is_alert;
        /**
         * Set independently of is_alert, so a row can carry an alert object whatever is_alert
         * holds. alert stays null until set.
         */
        private AlertBean alert;
        private String state;
        private String is_good;
        /**
         * rank is text, so ordering rows by it as a number needs parsing first.
         */
        private String rank;
        private String is_live;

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

        public String getSharebtn_ok() {
            return sharebtn_ok;
        }

        public void setSharebtn_ok(String sharebtn_ok) {
            this.sharebtn_ok = sharebtn_ok;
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

        public String getIs_good() {
            return is_good;
        }

        public void setIs_good(String is_good) {
            this.is_good = is_good;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getIs_live() {
            return is_live;
        }

        public void setIs_live(String is_live) {
            this.is_live = is_live;
        }

        /**
         * Title and description text for the alert. It is a distinct class from
         * Ux_indexResponse.DataBean.AlertBean despite having the same fields, so one cannot be
         * assigned to the other.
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

    public static class PageBean {
        /**
         * pageSize is a String, so using it as a count needs parsing; it reads null for an unset
         * page.
         */
        private String pageSize;

        public String getPageSize() {
            return pageSize;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }
    }
}
