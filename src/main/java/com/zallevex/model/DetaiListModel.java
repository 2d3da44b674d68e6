/*
 * The server's reply to incomelog, as DetailAdapter and DetailListActivity read it: des, data (Data
 * rows).
 */
package com.zallevex.model;

import java.util.List;

/**
 * Holds a des String and a list of Data rows, each a name, createTime and score, all Strings; the
 * list and its rows are stored and returned by reference.
 */
public class DetaiListModel {
    private String des;
    private List<Data> data;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {
        private String name;
        private String createTime;
        /**
         * score is text; summing rows needs each parsed, so "5" and "-2" give 3 only after
         * conversion, and a null fails the parse.
         */
        private String score;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }
}
