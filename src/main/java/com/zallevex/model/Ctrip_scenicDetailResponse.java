/*
 * The server's reply to Ctrip/scenicDetail, as JingLingChuXingDescActivity reads it: data (DataBean:
 * imgs, cityName, name, star, openTimeDesc, address, sku (SkuBean rows)).
 */
package com.zallevex.model;

import java.util.List;

/**
 * Holds a detail reply as one data object with text fields, a list of image strings and a list of
 * sku rows of six Strings each. The accessors only store and return, and nothing orders, filters
 * or validates the lists, so they keep whatever order they were set in and may be null. Because
 * data is itself null until set, callers reading nested values must check it first.
 */
public class Ctrip_scenicDetailResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Image strings in the order given; the list reference is returned without copying.
         */
        private List<String> imgs;
        private String cityName;
        private String name;
        /**
         * Text, so a star value used as a number must be parsed by the caller.
         */
        private String star;
        private String openTimeDesc;
        private String address;
        /**
         * Sku rows in the order set; null unless set, so callers looping over them must check
         * first.
         */
        private List<SkuBean> sku;

        public List<String> getImgs() {
            return imgs;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStar() {
            return star;
        }

        public void setStar(String star) {
            this.star = star;
        }

        public String getOpenTimeDesc() {
            return openTimeDesc;
        }

        public void setOpenTimeDesc(String openTimeDesc) {
            this.openTimeDesc = openTimeDesc;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public List<SkuBean> getSku() {
            return sku;
        }

        public void setSku(List<SkuBean> sku) {
            this.sku = sku;
        }

        public static class SkuBean {
            /**
             * Kept as text and set per row; nothing here ties it to the parent's fields beyond
             * being nested under them.
             */
            private String sku_id;
            private String sku_name;
            private String sku_msg;
            /**
             * One of two price strings, sku_price and sku_price1; they are separate fields with no
             * relation kept between them here, and neither is parsed.
             */
            private String sku_price;
            private String notice_url;
            private String sku_price1;

            public String getSku_id() {
                return sku_id;
            }

            public void setSku_id(String sku_id) {
                this.sku_id = sku_id;
            }

            public String getSku_name() {
                return sku_name;
            }

            public void setSku_name(String sku_name) {
                this.sku_name = sku_name;
            }

            public String getSku_msg() {
                return sku_msg;
            }

            public void setSku_msg(String sku_msg) {
                this.sku_msg = sku_msg;
            }

            public String getSku_price() {
                return sku_price;
            }

            public void setSku_price(String sku_price) {
                this.sku_price = sku_price;
            }

            public String getNotice_url() {
                return notice_url;
            }

            public void setNotice_url(String notice_url) {
                this.notice_url = notice_url;
            }

            public String getSku_price1() {
                return sku_price1;
            }

            public void setSku_price1(String sku_price1) {
                this.sku_price1 = sku_price1;
            }
        }
    }
}
