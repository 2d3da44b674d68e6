/*
 * Data that FissionDeleteAdapter hands around: only its nested Data (consume_recom (int), title,
 * price, img, des (DesBean rows), id (int)).
 */
package com.zallevex.model;

import java.util.List;

/**
 * The outer class declares no fields or methods. Only the static nested Data is used, and it needs
 * no outer instance.
 */
public class FissionConsumeHisModel {

    /**
     * Has the same fields as FissionConsume.DataBean minus state and first, but is a separate
     * type. Moving a row between the two means copying each field.
     */
    public static class Data {
        /**
         * consume_recom and id are primitive int, so unset values read as 0 rather than null.
         */
        private int consume_recom;
        private String title;
        private String price;
        private String img;
        /**
         * getDes returns this stored list itself, or null, and setDes keeps the caller's reference
         * without copying.
         */
        private List<DesBean> des;
        private int id;

        public int getConsume_recom() {
            return consume_recom;
        }

        public void setConsume_recom(int consume_recom) {
            this.consume_recom = consume_recom;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public List<DesBean> getDes() {
            return des;
        }

        public void setDes(List<DesBean> des) {
            this.des = des;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Holds two independent strings, n and v, that start null and are set separately.
         */
        public static class DesBean {
            private String n;
            private String v;

            public String getN() {
                return n;
            }

            public void setN(String n) {
                this.n = n;
            }

            public String getV() {
                return v;
            }

            public void setV(String v) {
                this.v = v;
            }
        }
    }
}
