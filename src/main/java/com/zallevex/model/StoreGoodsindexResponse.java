/*
 * The server's reply to Store/goodsindex, as ShangPinGuanLiPageFragment reads it: status, info,
 * no_store, is_u, page (PageBean), data (DataBean rows).
 */
package com.zallevex.model;

import java.util.List;

/**
 * status, is_u and no_store are all strings; none is parsed or checked against another, so a reply
 * with status set and data null is representable.
 */
public class StoreGoodsindexResponse {
    private String status;
    private String info;
    private String no_store;
    private String is_u;
    /**
     * page and data are separate fields; this class does not check that the size of data agrees
     * with page.pageSize or page.dataTotal.
     */
    private PageBean page;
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

    public String getNo_store() {
        return no_store;
    }

    public void setNo_store(String no_store) {
        this.no_store = no_store;
    }

    public String getIs_u() {
        return is_u;
    }

    public void setIs_u(String is_u) {
        this.is_u = is_u;
    }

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
     * Every field of a row is a string, price and state included, so numeric or state comparisons
     * happen in the caller after parsing.
     */
    public static class DataBean {
        private String img;
        private String title;
        private String price;
        private String des;
        private String is_consume;
        private String on;
        /**
         * id is text, so two rows refer to the same item only under String.equals; == on two
         * separately built strings compares references, not content.
         */
        private String id;
        private String state;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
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

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getIs_consume() {
            return is_consume;
        }

        public void setIs_consume(String is_consume) {
            this.is_consume = is_consume;
        }

        public String getOn() {
            return on;
        }

        public void setOn(String on) {
            this.on = on;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }
    }

    /**
     * Both paging values are strings and nothing here derives a page count from them; a caller
     * doing so must parse both and guard against a pageSize of "0" before dividing.
     */
    public static class PageBean {
        private String pageSize;
        private String dataTotal;

        public String getPageSize() {
            return pageSize;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }

        public String getDataTotal() {
            return dataTotal;
        }

        public void setDataTotal(String dataTotal) {
            this.dataTotal = dataTotal;
        }
    }
}
