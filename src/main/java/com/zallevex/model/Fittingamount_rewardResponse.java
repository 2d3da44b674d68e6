/*
 * The server's reply to Fittingamount/reward, as WodebianmeifanyongjiajiangliActivity reads it:
 * status, data (DataBean rows).
 */
package com.zallevex.model;

import java.util.List;

/**
 * Holds a decoded reply made of a status string and a list of DataBean rows, each with
 * create_time, name and score as text. The list reference is stored as given and is null until
 * set, so readers check it before iterating.
 */
public class Fittingamount_rewardResponse {
    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String create_time;
        private String name;
        /**
         * score is text. Integer.parseInt("15") gives 15, but "1.5" throws, so use Double or
         * BigDecimal where fractions can appear.
         */
        private String score;

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }
}
