/*
 * The server's reply to Livechosechosegoodszy, as WodeBaoBeiZhiYingFragment reads it: status, info,
 * page (PageBean), data (ListBean rows).
 */
package com.zallevex.model;

import java.util.List;

/**
 * page and data are null until set. getData returns the stored list, not a copy, so row changes
 * made through it persist.
 */
public class LivechosegoodszyResponse {
    private String status;
    private String info;
    private PageBean page;
    private List<ListBean> data;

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

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public List<ListBean> getData() {
        return data;
    }

    public void setData(List<ListBean> data) {
        this.data = data;
    }

    /**
     * Unlike the rows in the other Livechosegoods responses, this ListBean has no des field.
     * title, price, img, isChoose, id and tag are public and can be written without the setters.
     */
    public static class ListBean {
        /**
         * choose and isChoose are independent booleans. isChoose() reads choose, getIsChoose()
         * reads isChoose, and each setter touches only its own field. For example,
         * setIsChoose(true) leaves isChoose() false.
         */
        private boolean choose;
        public String title;
        /**
         * price and goods_money are strings, so numeric use requires parsing by the caller.
         */
        public String price;
        private String goods_money;
        public String img;
        public boolean isChoose;
        public String id;
        public String tag;

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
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

        public String getGoods_money() {
            return goods_money;
        }

        public void setGoods_money(String goods_money) {
            this.goods_money = goods_money;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public boolean getIsChoose() {
            return isChoose;
        }

        public void setIsChoose(boolean isChoose) {
            this.isChoose = isChoose;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }

    /**
     * pageSize is a String and null until set. A caller that needs a page count parses it and
     * handles null.
     */
    public static class PageBean {
        private String pageSize;

        public String getPageSize() {
            return pageSize;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }
    }
}
