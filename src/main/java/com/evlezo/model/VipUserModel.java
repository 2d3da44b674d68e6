/*
 * The server's reply to Store/share_card_user, as VipUserActivity reads it: data (DataBean rows), page
 * (PageBean).
 */
package com.evlezo.model;

import java.util.List;

/**
 * Rows plus paging data; when a key is absent, data or page stays null rather than empty.
 */
public class VipUserModel {
    private List<DataBean> data;
    private PageBean page;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * One row of the reply. All its fields are independent text apart from des, and each one is
     * null when its key is missing.
     */
    public static class DataBean {
        private String name;
        private String plan;
        private String url_title;
        private String url2_title;
        /**
         * des is null when the key is missing, so code that iterates it must check for null first.
         */
        private List<DesBean> des;
        private String url;
        private String url2;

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

        public String getUrl_title() {
            return url_title;
        }

        public void setUrl_title(String url_title) {
            this.url_title = url_title;
        }

        public String getUrl2_title() {
            return url2_title;
        }

        public void setUrl2_title(String url2_title) {
            this.url2_title = url2_title;
        }

        public List<DesBean> getDes() {
            return des;
        }

        public void setDes(List<DesBean> des) {
            this.des = des;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl2() {
            return url2;
        }

        public void setUrl2(String url2) {
            this.url2 = url2;
        }

        /**
         * Each entry holds two strings with plain getters and setters.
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

    /**
     * PageBean carries pageSize alone, and it is 0 when the key is absent.
     */
    public static class PageBean {
        private int pageSize;

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }
}
