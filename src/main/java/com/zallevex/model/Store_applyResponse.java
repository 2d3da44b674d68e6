/*
 * The server's reply to Store/apply, as RuZhuGongYingShangApplyActivity reads it: sum, sum_des, data
 * (DataBean rows), url, top_title.
 */
package com.zallevex.model;

import java.util.List;

/**
 * sum and sum_des are separate strings; sum is not parsed, so "3" and "03" stay different text.
 */
public class Store_applyResponse {
    private String sum;
    private String sum_des;
    /**
     * Rows of name and id only; the list is stored and returned as the same object, and it is null
     * until setData runs.
     */
    private List<DataBean> data;
    /**
     * url and top_title are independent of the rows; nothing here checks that url is well formed.
     */
    private String url;
    private String top_title;

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public String getSum_des() {
        return sum_des;
    }

    public void setSum_des(String sum_des) {
        this.sum_des = sum_des;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTop_title() {
        return top_title;
    }

    public void setTop_title(String top_title) {
        this.top_title = top_title;
    }

    /**
     * id is text; matching a picked row back by id needs String.equals, not ==.
     */
    public static class DataBean {
        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
