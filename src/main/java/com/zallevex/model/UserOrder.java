/*
 * The server's reply to User/order, as ShangChengDDActivity reads it: status (int), info and one
 * page of the user's mall orders (DataBean rows: order number, goods title, price, state).
 */
package com.zallevex.model;

import java.util.List;

/**
 * Plain reply holder: the int status reads 0, and info and data read null until set. getData
 * returns the stored list itself rather than a copy.
 */
public class UserOrder {
    private int status;
    private String info;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One order row of four String fields, with no checks or conversion.
     */
    public static class DataBean {
        private String order_sn;
        private String title;
        /**
         * price is text, so formatting or arithmetic is left to callers, which must handle null
         * and values that do not parse.
         */
        private String price;
        private String state;

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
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

        /**
         * state is a String too, so callers compare it as text.
         */
        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }
    }
}
