/*
 * Data that TagHotAdapter hands around: only its nested DataBean (title).
 */
package com.zallevex.model;

public class IndexSearch {

    public static class DataBean {
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
