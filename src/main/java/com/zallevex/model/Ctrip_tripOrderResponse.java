/*
 * The server's reply to Ctrip/tripOrder, as JingLingChuXingTripOrderActivity reads it: page
 * (PageBean), data (DataBean rows).
 */
package com.zallevex.model;

import java.util.List;

/**
 * Holds one page of trip orders: a PageBean with the page size and a list of DataBean rows, each
 * row carrying an id, goods name, status time, amount, status name and trip status. Every value,
 * numbers included, is kept as a String, so any arithmetic or comparison is left to whoever reads
 * the object. Each setter stores the given reference and each getter hands that same reference
 * back, with no copy or check.
 */
public class Ctrip_tripOrderResponse {
    /**
     * Null until setPage is called, so readers must check it before asking for the page size.
     */
    private PageBean page;
    private List<DataBean> data;

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Fields start as null, so a row with a missing value returns null from its getter rather than
     * an empty string.
     */
    public static class DataBean {
        private String id;
        private String goodName;
        private String status_time;
        private String amount;
        private String status_name;
        private String trip_status;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGoodName() {
            return goodName;
        }

        public void setGoodName(String goodName) {
            this.goodName = goodName;
        }

        public String getStatus_time() {
            return status_time;
        }

        public void setStatus_time(String status_time) {
            this.status_time = status_time;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getStatus_name() {
            return status_name;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public String getTrip_status() {
            return trip_status;
        }

        public void setTrip_status(String trip_status) {
            this.trip_status = trip_status;
        }
    }

    public static class PageBean {
        /**
         * A String, not an int: reading it as a number needs a parse that fails on null or
         * non-digit text.
         */
        private String pageSize;

        public String getPageSize() {
            return pageSize;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }
    }
}
