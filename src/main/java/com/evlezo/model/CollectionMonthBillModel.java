/*
 * The server's reply to Store/share_bill_month, as MonthlyBillActivity and MonthlyBillAdapter read it:
 * data (Data rows), page (PageBean).
 */
package com.evlezo.model;

import java.util.List;

/**
 * Holds rows and paging, both null until set; its Data repeats the id, title, money_des, des and
 * select fields of CollectionBasisModel.Data but is a separate type that does not implement
 * Serializable.
 */
public class CollectionMonthBillModel {
    private List<Data> data;
    private PageBean page;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public static class Data {
        /**
         * Starts false and changes only through setSelect; this class keeps no count of selected
         * rows.
         */
        private boolean select;
        private String id;
        private String title;
        private String money_des;
        /**
         * Each entry is this file's own DesBean, which adds isbtn to the n and v pair.
         */
        private List<DesBean> des;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMoney_des() {
            return money_des;
        }

        public void setMoney_des(String money_des) {
            this.money_des = money_des;
        }

        public List<DesBean> getDes() {
            return des;
        }

        public void setDes(List<DesBean> des) {
            this.des = des;
        }

        public static class DesBean {
            /**
             * An int rather than a boolean, so any value is kept as given and it reads 0 when
             * never set.
             */
            private int isbtn;
            private String n;
            private String v;

            public int getIsbtn() {
                return isbtn;
            }

            public void setIsbtn(int isbtn) {
                this.isbtn = isbtn;
            }

            public String getN() {
                return n;
            }

            public void setN(String n) {
                this.n = n;
            }

            public String getV() {
                return v;
            }

            public void setV(String v) {
                this.v = v;
            }
        }
    }

    /**
     * Distinct from every other PageBean here; pageSize reads 0 until setPageSize runs.
     */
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
