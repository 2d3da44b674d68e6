/*
 * The server's reply to Store/shareCateIndex, as ProfitSettingActivity and ProfitSettingAdapter read
 * it: status, info, data (Data rows).
 */
package com.evlezo.model;

import java.util.List;

/**
 * Wraps a status string, info text and a list of Data rows. Each row has name, description, value
 * and id Strings plus an int sort.
 */
public class ProfitModel {
    /**
     * Kept as a String, so a status check is a string comparison. An unset status is null, and
     * calling equals on it would throw.
     */
    private String status;
    private String info;
    private List<Data> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {
        private String name;
        private String des;
        private String value;
        private String id;
        /**
         * sort is an int that reads 0 when unset. The list is not reordered by it here, so any
         * ordering by sort is left to the reader.
         */
        private int sort;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }
}
