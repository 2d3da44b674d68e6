/*
 * The server's reply to Ctrip/scenicDetail, as JingLingChuXingDescActivity reads it: data (SkuBean
 * rows).
 */
package com.zallevex.model;

import java.util.List;

public class Ctrip_scenicDetailResponse {
    private List<DataBean.SkuBean> data;

    public List<DataBean.SkuBean> getData() {
        return data;
    }

    public void setData(List<DataBean.SkuBean> data) {
        this.data = data;
    }

    public static class DataBean {

        public static class SkuBean {
            private String sku_id;
            private String sku_name;
            private String sku_msg;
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
