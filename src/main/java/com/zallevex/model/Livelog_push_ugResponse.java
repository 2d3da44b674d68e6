/*
 * The server's reply to Livelog/push_cg and Livelog/push_ug, as LiveShowChooseGoodDialog,
 * LiveShowDianPuDialog and ZhiboZhuliActivity read it: status, info, data (DataBean rows), tab
 * (TabBean rows).
 */
package com.zallevex.model;

import java.util.List;

/**
 * Shared by the replies of two endpoints: status and info strings, data rows and tab rows. Both
 * lists start null, and their getters return the stored list rather than a copy.
 */
public class Livelog_push_ugResponse {
    private String status;
    private String info;
    private List<DataBean> data;
    private List<TabBean> tab;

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

    public List<TabBean> getTab() {
        return tab;
    }

    public void setTab(List<TabBean> tab) {
        this.tab = tab;
    }

    /**
     * One data row of id, img, price, title and act strings. price stays as text, so "19.90" is
     * kept exactly for display and must be parsed before any sum.
     */
    public static class DataBean {
        private String id;
        private String img;
        private String price;
        private String title;
        /**
         * act is a String here, unlike the int act in LivehotsaleResponse's ValueBean. Code that
         * reads both must compare this one as text, with equals, not as a number.
         */
        private String act;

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

        public String getAct() {
            return act;
        }

        public void setAct(String act) {
            this.act = act;
        }
    }

    /**
     * A tab as a name string and a value string, each kept exactly as sent and null until set.
     */
    public static class TabBean {
        private String name;
        private String value;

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
