/*
 * The server's reply to DealRefund/info, as WodeShouHouSQTKHActivity reads it: data (DataBean: step,
 * bg_color, mes (MesBean rows: title, content, copy), goods (GoodsBean)).
 */
package com.zallevex.model;

import java.util.List;

/**
 * Holds the state of one after-sale request under a single DataBean: a step value, a background
 * colour value, a list of MesBean lines and one GoodsBean. Each MesBean is a title, a content
 * string and an int copy field, the only non-String scalar here, so copy reads 0 rather than null
 * when never set. Nested objects are stored and returned by reference, and nothing is parsed or
 * validated.
 */
public class DealRefund_infoResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * step and bg_color are both Strings; any conversion to a number or colour happens outside
         * this class and must allow for null.
         */
        private String step;
        private String bg_color;
        /**
         * Entries keep whatever order the list holds; nothing here sorts them or removes
         * duplicates.
         */
        private List<MesBean> mes;
        private GoodsBean goods;

        public String getStep() {
            return step;
        }

        public void setStep(String step) {
            this.step = step;
        }

        public String getBg_color() {
            return bg_color;
        }

        public void setBg_color(String bg_color) {
            this.bg_color = bg_color;
        }

        public List<MesBean> getMes() {
            return mes;
        }

        public void setMes(List<MesBean> mes) {
            this.mes = mes;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        public static class MesBean {
            private String title;
            private String content;
            /**
             * A primitive int, so a missing value is 0, which a reader cannot tell apart from an
             * explicit 0.
             */
            private int copy;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getCopy() {
                return copy;
            }

            public void setCopy(int copy) {
                this.copy = copy;
            }
        }

        /**
         * quantity and goods_price are text; a line total needs both parsed, for example "2" and
         * "9.90" give 19.80 only after conversion.
         */
        public static class GoodsBean {
            private String goods_img;
            private String goods_name;
            private String goods_spe;
            private String quantity;
            private String goods_price;

            public String getGoods_img() {
                return goods_img;
            }

            public void setGoods_img(String goods_img) {
                this.goods_img = goods_img;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_spe() {
                return goods_spe;
            }

            public void setGoods_spe(String goods_spe) {
                this.goods_spe = goods_spe;
            }

            public String getQuantity() {
                return quantity;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }
        }
    }
}
