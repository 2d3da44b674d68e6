/*
 * The server's reply to Store/quan_my_customer and Store/share_partner_gj, as MyCustomerActivity and
 * ShareHolderGJActivity read it: ygdata (YGDataBean rows), data (DataBean rows), page (PageBean).
 */
package com.evlezo.model;

import java.util.List;

/**
 * Combines two lists with a paging block. YGDataBean entries have a name, an id and a select flag,
 * and DataBean rows each hold their own list of DesBean pairs. Both row types carry a mutable
 * select boolean that starts false, so a selection can be stored on the rows themselves and read
 * back through isSelect. The lists and the PageBean are independent, and nothing keeps them in
 * step.
 */
public class PartnerGjModel {
    private List<YGDataBean> ygdata;
    private List<DataBean> data;
    private PageBean page;

    public List<YGDataBean> getYgdata() {
        return ygdata;
    }

    public void setYgdata(List<YGDataBean> ygdata) {
        this.ygdata = ygdata;
    }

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
        private String name;
        private String plan;
        /**
         * A nested list per row that is null until set, so each row's des must be checked
         * separately from the outer data list.
         */
        private List<DesBean> des;
        private String id;
        /**
         * Starts false on every new row. setSelect changes only this row, so selecting one row
         * does not clear the others unless the caller does it.
         */
        private boolean select;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPlan() {
            return plan;
        }

        public void setPlan(String plan) {
            this.plan = plan;
        }

        public List<DesBean> getDes() {
            return des;
        }

        public void setDes(List<DesBean> des) {
            this.des = des;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        /**
         * Two Strings, v and n, each with its own getter and setter and no link between them.
         */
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

    public static class YGDataBean {
        private String name;
        /**
         * Like DataBean.select, this is false until set and is not tied to any other entry.
         */
        private boolean select;
        private String id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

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
