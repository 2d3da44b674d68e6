/*
 * The server's reply to Amount/daydata, as ShouYiRBActivity reads it: status (int), info, title, data
 * (TimeBean rows), des (DesBean rows).
 */
package com.zallevex.model;

import java.util.List;

/**
 * Holds one reply: its status and info, a title, and two lists, data of TimeBean rows and des of
 * DesBean rows, each with a getter and setter.
 */
public class AmountDaydata {
    private int status;
    private String info;
    private String title;
    /**
     * Both lists stay null until set, so a reader must check them before iterating.
     */
    private List<TimeBean> data;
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

    public List<DesBean> getDes() {
        return des;
    }

    public void setDes(List<DesBean> des) {
        this.des = des;
    }

    /**
     * One description row: a text value, a colour and txtalgin, all kept as strings, so any
     * parsing is left to the reader.
     */
    public static class DesBean {
        private String value;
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
