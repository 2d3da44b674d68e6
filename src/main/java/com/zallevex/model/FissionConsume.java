/*
 * The server's reply to Fission/my, as FissionConsumeActivity and FissionConsumeAdapter read it: page
 * (PageBean), url, goods (GoodsBean rows), data (DataBean rows).
 */
package com.zallevex.model;

import java.util.List;

/**
 * No status or info field is declared, so success cannot be read from this object. Only page, url,
 * goods and data are held, each null until set.
 */
public class FissionConsume {
    private PageBean page;
    private String url;
    private List<GoodsBean> goods;
    private List<DataBean> data;

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns the live goods list or null, and edits through it change this object.
     */
    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * id, state and consume_recom are primitive int and first is boolean, so absent values read as
     * 0 and false. The string fields read as null.
     */
    public static class DataBean {
        private int id;
        private int state;
        /**
         * first is declared both here and in GoodsBean. Each object keeps its own flag, and
         * setting one never changes the other.
         */
        private boolean first;
        private String img;
        private String title;
        private String price;
        private int consume_recom;
        /**
         * des holds DataBean.DesBean rows, a type distinct from
         * FissionConsumeHisModel.Data.DesBean even though both carry the strings v and n.
         */
        private List<DesBean> des;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public boolean isFirst() {
            return first;
        }

        public void setFirst(boolean first) {
            this.first = first;
        }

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

        public int getConsume_recom() {
            return consume_recom;
        }

        public void setConsume_recom(int consume_recom) {
            this.consume_recom = consume_recom;
        }

        public List<DesBean> getDes() {
            return des;
        }

        public void setDes(List<DesBean> des) {
            this.des = des;
        }

        public static class DesBean {
            private String v;
            private String n;

            public String getV() {
                return v;
            }

            public void setV(String v) {
                this.v = v;
            }

            public String getN() {
                return n;
            }

            public void setN(String n) {
                this.n = n;
            }
        }
    }

    /**
     * Carries a subset of DataBean's fields (first, img, title, price) but is a separate type, so
     * a GoodsBean cannot be placed in the data list.
     */
    public static class GoodsBean {
        private boolean first;
        private String img;
        private String title;
        private String price;

        public boolean isFirst() {
            return first;
        }

        public void setFirst(boolean first) {
            this.first = first;
        }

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
    }

    /**
     * pageTotal is an int, unlike the text pageSize in the other replies' PageBean. It can be
     * compared without parsing, and an absent value reads as 0.
     */
    public static class PageBean {
        private int pageTotal;

        public int getPageTotal() {
            return pageTotal;
        }

        public void setPageTotal(int pageTotal) {
            this.pageTotal = pageTotal;
        }
    }
}
