/*
 * The server's reply to Fitting/money_log, as WodeHuoDaiShouYiMingXiActivity reads it: sum_des, sum,
 * tab (TabBean rows), data (DataBean rows).
 */
package com.zallevex.model;

import java.util.List;

/**
 * Unlike every other reply type in this package, this holder has no status field. It carries only
 * a sum, that sum's description and two lists, and each list is stored and returned by reference.
 */
public class FittingMoneyLogResponse {
    private String sum_des;
    /**
     * sum is text, so it must be parsed before adding to it or comparing it as a number.
     */
    private String sum;
    private List<TabBean> tab;
    private List<DataBean> data;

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

    public List<TabBean> getTab() {
        return tab;
    }

    public void setTab(List<TabBean> tab) {
        this.tab = tab;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * TabBean carries two strings, n and v; it has no act field, unlike
     * FittingIndexResponse.TabBean, so the two types are not interchangeable.
     */
    public static class TabBean {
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

    /**
     * Each DataBean row holds name, create_time and score as text, so sorting rows by create_time
     * or score needs parsing; plain string order can differ from numeric order.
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
