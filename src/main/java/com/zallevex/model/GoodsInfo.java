/*
 * Data that ChanPinXQAdapter hands around: only its nested AdBean.
 */
package com.zallevex.model;

public class GoodsInfo {

    public static class AdBean {

        public static class ImgsBean {
            private String img;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }
    }
}
