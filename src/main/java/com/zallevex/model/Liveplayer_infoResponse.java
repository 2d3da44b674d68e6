/*
 * The server's reply to Liveplayer/info, as ZhiboZhuliActivity reads it: img, goods (GoodsBean).
 */
package com.zallevex.model;

/**
 * Plain holder for a reply with a top-level img and a nested GoodsBean carrying its own img and
 * price; setters store references as given and getters return them, so each field is null until
 * set.
 */
public class Liveplayer_infoResponse {
    private String img;
    private GoodsBean goods;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public static class GoodsBean {
        private String img;
        /**
         * Price is kept as text; parse it before any arithmetic.
         */
        private String price;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
