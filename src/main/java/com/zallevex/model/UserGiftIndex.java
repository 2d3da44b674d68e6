/*
 * Data that JiFenDHJLViewHolder hands around: only its nested DataBean (img, name, des, score).
 */
package com.zallevex.model;

public class UserGiftIndex {

    public static class DataBean {
        private String img;
        private String name;
        private String des;
        private String score;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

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

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }
}
