/*
 * Data that BenDiYouDianViewHolder hands around: only its nested DataBean (img, name).
 */
package com.zallevex.model;

public class IndexStore {

    public static class DataBean {
        private String img;
        private String name;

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
    }
}
