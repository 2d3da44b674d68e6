/*
 * A server reply as DataShowNewActivity reads it: des, th (ThBean rows), menu (MenuBean rows), tab
 * (OtherBean rows), data (DataBean rows).
 */
package com.evlezo.model;

import java.util.List;

/**
 * Holds five parts, each null until set: des text, th cells, menu entries, tab entries and data
 * rows; menu uses MenuBean while tab uses OtherBean, so the two lists cannot be swapped.
 */
public class DataShowModel {
    private String des;
    private List<ThBean> th;
    private List<MenuBean> menu;
    private List<OtherBean> tab;
    private List<DataBean> data;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    /**
     * Returns the stored list itself, not a copy; th and data are set separately, and nothing here
     * checks that their lengths agree.
     */
    public List<ThBean> getTh() {
        return th;
    }

    public void setTh(List<ThBean> th) {
        this.th = th;
    }

    public List<MenuBean> getMenu() {
        return menu;
    }

    public void setMenu(List<MenuBean> menu) {
        this.menu = menu;
    }

    public List<OtherBean> getTab() {
        return tab;
    }

    public void setTab(List<OtherBean> tab) {
        this.tab = tab;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One row of up to nine text cells, v0 through v8; the order in which the fields are declared
     * does not affect the getters, and any cell that is not set stays null.
     */
    public static class DataBean {
        private String v2;
        private String v3;
        private String v4;
        private String v5;
        private String v6;
        private String v7;
        private String v8;
        private String v0;
        private String v1;

        public String getV2() {
            return v2;
        }

        public void setV2(String v2) {
            this.v2 = v2;
        }

        public String getV3() {
            return v3;
        }

        public void setV3(String v3) {
            this.v3 = v3;
        }

        public String getV4() {
            return v4;
        }

        public void setV4(String v4) {
            this.v4 = v4;
        }

        public String getV5() {
            return v5;
        }

        public void setV5(String v5) {
            this.v5 = v5;
        }

        public String getV6() {
            return v6;
        }

        public void setV6(String v6) {
            this.v6 = v6;
        }

        public String getV7() {
            return v7;
        }

        public void setV7(String v7) {
            this.v7 = v7;
        }

        public String getV8() {
            return v8;
        }

        public void setV8(String v8) {
            this.v8 = v8;
        }

        public String getV0() {
            return v0;
        }

        public void setV0(String v0) {
            this.v0 = v0;
        }

        public String getV1() {
            return v1;
        }

        public void setV1(String v1) {
            this.v1 = v1;
        }
    }

    /**
     * act is an int, so it reads 0 when never set; the OtherBean classes of DataShowModelNew and
     * DataShowOldModel have the same three fields but are separate types.
     */
    public static class OtherBean {
        private String v;
        private String n;
        private int act;

        public String getV() {
            return v;
        }

        public void setV(String v) {
            this.v = v;
        }

        public String getN() {
            return n;
        }

        public void setN(String n) {
            this.n = n;
        }

        public int getAct() {
            return act;
        }

        public void setAct(int act) {
            this.act = act;
        }
    }

    /**
     * Differs from OtherBean by carrying des and img in place of act; nothing here requires img to
     * be non-null.
     */
    public static class MenuBean {
        private String v;
        private String n;
        private String des;
        private String img;

        public String getV() {
            return v;
        }

        public void setV(String v) {
            this.v = v;
        }

        public String getN() {
            return n;
        }

        public void setN(String n) {
            this.n = n;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }

    /**
     * Holds only v, unlike the ThBean classes of DataShowModelNew and DataShowOldModel, which also
     * carry n and sort_val.
     */
    public static class ThBean {
        private String v;

        public String getV() {
            return v;
        }

        public void setV(String v) {
            this.v = v;
        }
    }
}
