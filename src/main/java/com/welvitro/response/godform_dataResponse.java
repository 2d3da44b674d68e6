/*
 * Reply of the God/form_data call. Nested classes hold the entries of its lists and objects.
 */
package com.welvitro.response;

public class godform_dataResponse {

    public static class DataBean {
        private String title;
        private String des;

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

    }
}
