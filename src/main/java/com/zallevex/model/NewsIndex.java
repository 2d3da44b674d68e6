/*
 * Data that BangZhuZXViewHolder hands around: only its nested DataBean (title, intro).
 */
package com.zallevex.model;

public class NewsIndex {

    public static class DataBean {
        private String title;
        private String intro;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }
    }
}
