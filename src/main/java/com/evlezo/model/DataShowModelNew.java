/*
 * A server reply as DataShowActivity reads it: des, th (ThBean rows), menu (OtherBean rows), tab
 * (OtherBean rows), type (OtherBean rows), menu_des, menu_des_val, data (DataBean rows), page
 * (PageBean).
 */
package com.evlezo.model;

import java.util.List;

/**
 * Holds nine parts, each null until set; unlike DataShowModel it keeps menu, tab and type all as
 * OtherBean lists, adds menu_des, menu_des_val and page, and its DataBean rows carry their own
 * menu lists instead of cells v0 through v8.
 */
public class DataShowModelNew {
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
     * Returns the stored list itself; because menu, tab and type share one element type, the same
     * code can take any of them, but nothing in an entry tells which list it came from.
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
     * Set apart from menu_des_val, so one of the pair may be null while the other holds text.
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
     * One row with img, title, a tab_v and tab_n pair, timestr and its own menu list; every field
     * is null until set.
     */
    public static class DataBean {
        private String img;
        private String title;
        private String tab_v;
        private String tab_n;
        /**
         * Kept as text exactly as stored; no date parsing happens here.
         */
        private String timestr;
        /**
         * Each row has its own list of the nested MenuBean, separate from the model's top-level
         * menu of OtherBean entries.
         */
        private List<MenuBean> menu;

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

        public String getTab_v() {
            return tab_v;
        }

        public void setTab_v(String tab_v) {
            this.tab_v = tab_v;
        }

        public String getTab_n() {
            return tab_n;
        }

        public void setTab_n(String tab_n) {
            this.tab_n = tab_n;
        }

        public String getTimestr() {
            return timestr;
        }

        public void setTimestr(String timestr) {
            this.timestr = timestr;
        }

        public List<MenuBean> getMenu() {
            return menu;
        }

        public void setMenu(List<MenuBean> menu) {
            this.menu = menu;
        }

        /**
         * Because it is nested inside DataBean, it is a different type from DataShowModel.MenuBean
         * even though both hold n, v, des and img.
         */
        public static class MenuBean {
            private String n;
            private String v;
            private String des;
            private String img;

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
    }

    /**
     * act is an int and reads 0 when never set; this class has the same fields as
     * DataShowOldModel.OtherBean but is not the same type.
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

    public static class ThBean {
        private String n;
        /**
         * Held as a String; nothing in this class orders the th list by it.
         */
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
     * pageSize reads 0 until setPageSize runs; this is a distinct type from every other PageBean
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
