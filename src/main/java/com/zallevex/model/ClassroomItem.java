/*
 * Data that JingLingKTViewHolder hands around: only its nested DataBean (img, title, des, num).
 */
package com.zallevex.model;

public class ClassroomItem {

    public static class DataBean {
        private String img;
        private String title;
        private String des;
        private String num;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }
}
