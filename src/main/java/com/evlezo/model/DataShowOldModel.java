/*
 * A server reply as DataShowOldActivity reads it: des, th (ThBean rows), menu (OtherBean rows), tab
 * (OtherBean rows), type (OtherBean rows), menu_des, menu_des_val, data (DataBean rows), page
 * (PageBean).
 */
package com.evlezo.model;

import java.util.List;

/**
 * Has the same nine top-level fields and types as DataShowModelNew, but its DataBean is a flat
 * record of six text cells, v0 through v5, so rows from the two models cannot be mixed.
 */
public class DataShowOldModel {
    private String des;
    private List<ThBean> th;
    private List<OtherBean> menu;
    private List<OtherBean> tab;
    private List<OtherBean> type;
    private String menu_des;
    private String menu_des_val;
    private List<DataBean> data;
    private PageBean page;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public List<ThBean> getTh() {
        return th;
    }

    public void setTh(List<ThBean> th) {
        this.th = th;
    }

    /**
     * Returns the stored list itself; menu, tab and type share OtherBean, so a caller must keep
     * track of which list it is reading.
     */
    public List<OtherBean> getMenu() {
        return menu;
    }

    public void setMenu(List<OtherBean> menu) {
        this.menu = menu;
    }

    public List<OtherBean> getTab() {
        return tab;
    }

    public void setTab(List<OtherBean> tab) {
        this.tab = tab;
    }

    public List<OtherBean> getType() {
        return type;
    }

    public void setType(List<OtherBean> type) {
        this.type = type;
    }

    /**
     * Set apart from menu_des_val, so either may be null while the other holds text.
     */
    public String getMenu_des() {
        return menu_des;
    }

    public void setMenu_des(String menu_des) {
        this.menu_des = menu_des;
    }

    public String getMenu_des_val() {
        return menu_des_val;
    }

    public void setMenu_des_val(String menu_des_val) {
        this.menu_des_val = menu_des_val;
    }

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
     * Six cells, v0 through v5, three fewer than DataShowModel.DataBean; any cell that is not set
     * stays null.
     */
    public static class DataBean {
        private String v0;
        private String v1;
        private String v2;
        private String v3;
        private String v4;
        private String v5;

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
    }

    /**
     * A separate type from DataShowModelNew.OtherBean with identical fields; act is an int and
     * reads 0 when never set.
     */
    public static class OtherBean {
        private String n;
        private int act;
        private String v;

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

        public String getV() {
            return v;
        }

        public void setV(String v) {
            this.v = v;
        }
    }

    /**
     * Carries n, sort_val and v as text; because sort_val is a String, comparing it as a number
     * needs parsing first.
     */
    public static class ThBean {
        private String n;
        private String sort_val;
        private String v;

        public String getN() {
            return n;
        }

        public void setN(String n) {
            this.n = n;
        }

        public String getSort_val() {
            return sort_val;
        }

        public void setSort_val(String sort_val) {
            this.sort_val = sort_val;
        }

        public String getV() {
            return v;
        }

        public void setV(String v) {
            this.v = v;
        }
    }

    /**
     * pageSize is 0 until setPageSize runs; this is a separate type from every other PageBean
     * here.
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
