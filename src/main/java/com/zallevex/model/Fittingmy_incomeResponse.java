/*
 * The server's reply to Fitting/my_income, as WodeShiyiJianShouRuActivity reads it: status, data
 * (DataBean rows).
 */
package com.zallevex.model;

import java.util.List;

/**
 * Holds a decoded reply as a status string and a list of dated DataBean rows. Each row carries two
 * further lists of n and v string pairs, des and tab. Reading every pair takes a loop over data
 * with inner loops over des and tab, and any of these lists may be null.
 */
public class Fittingmy_incomeResponse {
    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * create_time is stored as received, with no parsing or formatting here.
         */
        private String create_time;
        private List<DesBean> des;
        private List<TabBean> tab;

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public List<DesBean> getDes() {
            return des;
        }

        public void setDes(List<DesBean> des) {
            this.des = des;
        }

        public List<TabBean> getTab() {
            return tab;
        }

        public void setTab(List<TabBean> tab) {
            this.tab = tab;
        }

        /**
         * DesBean and TabBean have the same two String fields but are separate types. A helper
         * written for one does not accept the other unless the values are copied or a shared
         * interface is added.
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

        public static class TabBean {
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
