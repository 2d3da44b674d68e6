/*
 * The server's reply to Fittingusegm, as WodeKuaiShiBianMeiShiYongHuoKuanActivity reads it: status,
 * info, _page (_pageBean), data (DataBean rows).
 */
package com.zallevex.model;

import java.util.List;

/**
 * Holds one decoded list reply: status and info text, a paging object in _page, and DataBean rows.
 * Each row pairs nickName, headImg, create_time, des and vip_color with a list of goods lines in
 * og. Reading every goods line takes a loop over data and an inner loop over each row's og list,
 * and any of these lists may be null. All values are Strings stored as received, and list
 * references are kept without copying.
 */
public class FittingusegmResponse {
    private String status;
    private String info;
    /**
     * The accessors keep the leading underscore: they are get_page and set_page.
     */
    private _pageBean _page;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public _pageBean get_page() {
        return _page;
    }

    public void set_page(_pageBean _page) {
        this._page = _page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String headImg;
        private String nickName;
        private String create_time;
        private String des;
        private String vip_color;
        /**
         * The goods lines for this row. One row can hold several, each with its own price and
         * quantity text.
         */
        private List<OgBean> og;

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getVip_color() {
            return vip_color;
        }

        public void setVip_color(String vip_color) {
            this.vip_color = vip_color;
        }

        public List<OgBean> getOg() {
            return og;
        }

        public void setOg(List<OgBean> og) {
            this.og = og;
        }

        /**
         * One goods line. A line total needs parsing: goods_price "12.5" and quantity "2" give
         * 25.0 with Double.parseDouble, while a null quantity throws NullPointerException and an
         * empty one throws NumberFormatException.
         */
        public static class OgBean {
            private String goods_img;
            private String goods_price;
            private String quantity;
            /**
             * goods_id is text, so compare ids with equals. == compares object identity and can be
             * false even when the text is equal.
             */
            private String goods_id;
            private String goods_name;
            private String goods_spe;

            public String getGoods_img() {
                return goods_img;
            }

            public void setGoods_img(String goods_img) {
                this.goods_img = goods_img;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public String getQuantity() {
                return quantity;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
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
        }
    }

    /**
     * Only pageSize is kept, and as text: Integer.parseInt("20") gives 20, and null or blank input
     * throws NumberFormatException.
     */
    public static class _pageBean {
        private String pageSize;

        public String getPageSize() {
            return pageSize;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }
    }
}
