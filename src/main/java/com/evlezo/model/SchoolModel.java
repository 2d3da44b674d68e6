/*
 * The server's reply to Classroom/item, as ElfSchoolFragment, SchoolTabAdapter, SchoolTypeAdapter and
 * others read it: data (Data rows), cate (Cate rows), tab (Cate rows).
 */
package com.evlezo.model;

import java.util.List;

/**
 * Holds a list of Data rows and two lists, cate and tab, that share the Cate type. Each Data row
 * keeps an image, title, description and id as text, and each Cate keeps two Strings, n and v. The
 * three lists are independent and null until set.
 */
public class SchoolModel {
    private List<Data> data;
    private List<Cate> cate;
    /**
     * tab reuses Cate rather than having its own type, so a change to Cate's fields changes both
     * cate and tab entries.
     */
    private List<Cate> tab;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public List<Cate> getCate() {
        return cate;
    }

    public void setCate(List<Cate> cate) {
        this.cate = cate;
    }

    public List<Cate> getTab() {
        return tab;
    }

    public void setTab(List<Cate> tab) {
        this.tab = tab;
    }

    public static class Data {
        private String img;
        private String title;
        private String des;
        private String id;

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

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Used by both cate and tab. Its two fields have no checks and start null.
     */
    public static class Cate {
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
