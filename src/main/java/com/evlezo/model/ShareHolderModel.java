/*
 * The server's reply to Store/sharePartnerindex, as ShareHolderAdapter, ShareholderActivity and
 * ShareholderNewActivity read it: status, info, data (Data rows).
 */
package com.evlezo.model;

import java.util.List;

/**
 * Wraps a status string, info text and a list of Data rows. Each row holds two title/link pairs
 * (url_title with url, url2_title with url2), a name, plan text, an id, and its own list of
 * DesBean n/v pairs. Every field is stored as given, and nothing checks that a title has a
 * matching link.
 */
public class ShareHolderModel {
    /**
     * status is a String here, so it is compared as text. An unset status is null.
     */
    private String status;
    private String info;
    private List<Data> data;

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

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {
        private String url_title;
        /**
         * url and url2 are plain Strings, and this class does not parse or check them as links.
         */
        private String url;
        private String url2_title;
        private String url2;
        private String name;
        private String plan;
        /**
         * Each row's des list is separate from the outer data list and is null until set.
         */
        private List<DesBean> des;
        private String id;

        public String getUrl_title() {
            return url_title;
        }

        public void setUrl_title(String url_title) {
            this.url_title = url_title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl2_title() {
            return url2_title;
        }

        public void setUrl2_title(String url2_title) {
            this.url2_title = url2_title;
        }

        public String getUrl2() {
            return url2;
        }

        public void setUrl2(String url2) {
            this.url2 = url2;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPlan() {
            return plan;
        }

        public void setPlan(String plan) {
            this.plan = plan;
        }

        public List<DesBean> getDes() {
            return des;
        }

        public void setDes(List<DesBean> des) {
            this.des = des;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Two Strings, n and v, with no checks. An entry with only one of them set keeps the other
         * null.
         */
        public static class DesBean {
            private String n;
            private String v;

            public String getN() {
                return n;
            }

            public void setN(String n) {
                this.n = n;
            }

            public String getV() {
                return v;
            }

            public void setV(String v) {
                this.v = v;
            }
        }
    }
}
