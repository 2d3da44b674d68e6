/*
 * Data that JiFenMXViewHolder hands around: only its nested DataBean (name, create_time, score).
 */
package com.zallevex.model;

public class ScoreMy {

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
