/*
 * The server's reply to Amount/monthdata, as LiShiYBActivity and LiShiYBViewHolder read it: status
 * (int), info, type (TypeBean rows), list (ListBean rows), des (DesBean rows).
 */
package com.zallevex.model;

import java.util.List;

/**
 * Holds a reply's status code and message plus three lists of nested rows: TypeBean pairs,
 * ListBean groups that each carry a title and a list of TimeBean, and DesBean text entries with
 * value, color and txtalgin. The class has no logic; every setter stores the given reference and
 * every getter returns it, so list edits made by callers change this object, and every field is
 * null or 0 until set.
 */
public class Monthdata {
    /**
     * status starts at 0 until setStatus runs, so an unset status cannot be told apart from a set
     * 0.
     */
    private int status;
    private String info;
    private List<TypeBean> type;
    private List<ListBean> list;
    private List<DesBean> des;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public List<TypeBean> getType() {
        return type;
    }

    public void setType(List<TypeBean> type) {
        this.type = type;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public List<DesBean> getDes() {
        return des;
    }

    public void setDes(List<DesBean> des) {
        this.des = des;
    }

    /**
     * Each ListBean groups TimeBean rows under one title; data may be null, which is distinct from
     * an empty list.
     */
    public static class ListBean {
        private String title;
        private List<TimeBean> data;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<TimeBean> getData() {
            return data;
        }

        public void setData(List<TimeBean> data) {
            this.data = data;
        }
    }

    public static class TypeBean {
        private String v;
        private String n;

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
    }

    public static class DesBean {
        private String value;
        /**
         * color is raw text; turning it into a color value is left to the caller.
         */
        private String color;
        private String txtalgin;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getTxtalgin() {
            return txtalgin;
        }

        public void setTxtalgin(String txtalgin) {
            this.txtalgin = txtalgin;
        }
    }
}
