/*
 * Data that FangKeGLViewHolder hands around: only its nested GoodsBean (img, title, user, view).
 */
package com.zallevex.model;

/**
 * The outer class has no fields or methods of its own; it only encloses GoodsBean.
 */
public class StoreViews {

    /**
     * Static, so a row is made with new StoreViews.GoodsBean() and needs no StoreViews instance;
     * all four values, view included, are strings.
     */
    public static class GoodsBean {
        private String img;
        private String title;
        private String user;
        private String view;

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

        public String getUser() {
            return user;
        }

        public void setUser(String user) {
            this.user = user;
        }

        public String getView() {
            return view;
        }

        public void setView(String view) {
            this.view = view;
        }
    }
}
