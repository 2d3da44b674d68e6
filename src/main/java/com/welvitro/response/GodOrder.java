/*
 * Reply of the God/order call: data, page. Nested classes hold the entries of its lists and
 * objects.
 */
package com.welvitro.response;

import java.util.List;

/**
 * Holds a list of orders and a PageBean; each order holds its own list of AttrBean line items, so
 * data nests two levels of lists.
 */
public class GodOrder {

    private List<DataBean> data;
    private PageBean page;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public static class DataBean {
        private String order_sn;
        private String order_status;
        /**
         * order_amount and commission are Strings, so adding or comparing them needs a parse
         * first, and that parse is where malformed text would fail; setting them never fails.
         */
        private String order_amount;
        private String commission;
        /**
         * attr is null until setAttr runs; setAttr keeps the caller's list, so later edits to that
         * list show through getAttr.
         */
        private List<AttrBean> attr;

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public List<AttrBean> getAttr() {
            return attr;
        }

        public void setAttr(List<AttrBean> attr) {
            this.attr = attr;
        }

        /**
         * AttrBean is static inside DataBean, so it is named GodOrder.DataBean.AttrBean and needs
         * no enclosing instance.
         */
        public static class AttrBean {
            private String goods_name;
            /**
             * price and number are Strings too; a line total has to be computed by the caller
             * after parsing, e.g. "2.50" and "3" give 7.5.
             */
            private String price;
            private String number;
            private String goods_thumb;
            /**
             * order_id is stored per line item, apart from the order's order_sn; nothing here
             * links or checks the two.
             */
            private String order_id;

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getGoods_thumb() {
                return goods_thumb;
            }

            public void setGoods_thumb(String goods_thumb) {
                this.goods_thumb = goods_thumb;
            }

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

        }

    }

    public static class PageBean {
        private int pageSize;

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

    }
}
