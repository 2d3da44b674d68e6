/*
 * The server's reply to Growth/my, as ChengZhangMXActivity reads it: status (int), info, data
 * (DataBean rows), sum_des, sum, url_title, url.
 */
package com.zallevex.model;

import java.util.List;

/**
 * An int status sits beside info, a list of entries and four summary strings (sum_des, sum,
 * url_title, url) that belong to the reply, not to any entry. status reads 0 and every other field
 * reads null until set.
 */
public class GrowthMy {
    private int status;
    private String info;
    private List<DataBean> data;
    private String sum_des;
    /**
     * sum is its own String and is not worked out from the entries' scores here, so any total
     * shown comes straight from this value.
     */
    private String sum;
    private String url_title;
    private String url;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getSum_des() {
        return sum_des;
    }

    public void setSum_des(String sum_des) {
        this.sum_des = sum_des;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public String getUrl_title() {
        return url_title;
    }

    public void setUrl_title(String url_title) {
        this.url_title = url_title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * One entry, made of three Strings. create_time is unparsed text, so sorting by date or doing
     * date math needs it parsed first, and score must be parsed before it can be added up.
     */
    public static class DataBean {
        private String name;
        private String create_time;
        private String score;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }
}
