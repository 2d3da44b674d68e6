/*
 * The server's reply to Ctrip/orderPage, as JingLingChuXingDingDanActivity reads it: data
 * (CustomerModelBean rows).
 */
package com.zallevex.model;

import java.util.List;

public class Ctrip_orderPageResponse {
    private List<DataBean.CustomerModelBean> data;

    public List<DataBean.CustomerModelBean> getData() {
        return data;
    }

    public void setData(List<DataBean.CustomerModelBean> data) {
        this.data = data;
    }

    public static class DataBean {

        public static class DataPriceBean {
            private double price;
            private String date;
            public boolean ischoose;

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public boolean getIschoose() {
                return ischoose;
            }

            public void setIschoose(boolean ischoose) {
                this.ischoose = ischoose;
            }
        }

        public static class CustomerModelBean {
            private String field;
            private String value;
            private String title;
            private String tip;
            private int keyboardType;
            private List<ListBean> list;
            public String descInfo;

            public String getField() {
                return field;
            }

            public void setField(String field) {
                this.field = field;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTip() {
                return tip;
            }

            public void setTip(String tip) {
                this.tip = tip;
            }

            public int getKeyboardType() {
                return keyboardType;
            }

            public void setKeyboardType(int keyboardType) {
                this.keyboardType = keyboardType;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public String getDescInfo() {
                return descInfo;
            }

            public void setDescInfo(String descInfo) {
                this.descInfo = descInfo;
            }

            public static class ListBean {
                private String title;
                private String value;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }
    }
}
