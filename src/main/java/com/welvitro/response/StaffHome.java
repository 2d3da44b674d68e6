/*
 * Reply of the Staff/home call. Nested classes hold the entries of its lists and objects.
 */
package com.welvitro.response;

public class StaffHome {

    public static class DataBean {
        private String img;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

    }
}
