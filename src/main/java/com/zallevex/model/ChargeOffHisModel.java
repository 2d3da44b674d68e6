/*
 * The server's reply to Done/log, as ChargeOffHisActivity, FissionHisAdapter and RecyclerHeadAdapter
 * read it: tab (Tab rows), data (Data rows).
 */
package com.zallevex.model;

import java.util.List;

/**
 * Holds a history reply as two independent lists: tab rows, each an Integer and a String, and data
 * rows, each with an image, a nickname, a state and a list of detail rows. Nothing here links the
 * two lists, so relating tab entries to data rows is up to the caller. Both lists stay null until
 * set, and their references are stored and returned without copying.
 */
public class ChargeOffHisModel {
    private List<Tab> tab;
    private List<Data> data;

    public List<Tab> getTab() {
        return tab;
    }

    public void setTab(List<Tab> tab) {
        this.tab = tab;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {
        private String headimg;
        private String nickName;
        /**
         * Kept as a String; no allowed values are fixed here.
         */
        private String state;
        /**
         * Detail rows in the order set; each row holds two String fields.
         */
        private List<DesBean> des;

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public List<DesBean> getDes() {
            return des;
        }

        public void setDes(List<DesBean> des) {
            this.des = des;
        }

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

    public static class Tab {
        /**
         * A boxed Integer rather than an int, so an absent value stays null, and unboxing it into
         * an int throws NullPointerException.
         */
        private Integer v;
        private String n;

        public Integer getV() {
            return v;
        }

        public void setV(Integer v) {
            this.v = v;
        }

        public String getN() {
            return n;
        }

        public void setN(String n) {
            this.n = n;
        }
    }
}
