/*
 * Reply of the Map/manage call: data, tab, status, page, info. Nested classes hold the entries of
 * its lists and objects.
 */
package com.welvitro.response;

import java.util.List;

/**
 * Mutable bean for one reply: a list of rows, a list of tab groups, a page block, plus status and
 * info, all stored and returned as given with no copying or checks.
 */
public class MapmanageResponse {

    /**
     * Row list; null until set, and getData returns the same list object, so edits to it change
     * this reply.
     */
    private List<DataBean> data;
    /**
     * List of tab groups, each with its own nested list of values; null until setTab runs.
     */
    private List<TabBean> tab;
    /**
     * Defaults to 0 when never set, so an unset status and an explicit 0 look the same.
     */
    private int status;
    /**
     * Single page block rather than a list; calling getPage().getPageSize() throws
     * NullPointerException when page was never set.
     */
    private PageBean page;
    private String info;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public List<TabBean> getTab() {
        return tab;
    }

    public void setTab(List<TabBean> tab) {
        this.tab = tab;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * One tab group: an int act, a name, an id and a list of ValBean values, held as plain fields.
     */
    public static class TabBean {
        /**
         * Int flag that reads 0 when unset; the class gives it no meaning and checks no range.
         */
        private int act;
        private String name;
        private String id;
        /**
         * Nested value list; null until setVal runs, and returned as the same reference.
         */
        private List<ValBean> val;

        public int getAct() {
            return act;
        }

        public void setAct(int act) {
            this.act = act;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public List<ValBean> getVal() {
            return val;
        }

        public void setVal(List<ValBean> val) {
            this.val = val;
        }

        /**
         * One value inside a tab group, holding an int act and two String fields.
         */
        public static class ValBean {
            private int act;
            /**
             * Plain String read and written through getV and setV.
             */
            private String v;
            /**
             * Plain String read and written through getN and setN.
             */
            private String n;

            public int getAct() {
                return act;
            }

            public void setAct(int act) {
                this.act = act;
            }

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
     * One row of the reply with text tel, id and name, a boolean choice flag and two int flags.
     */
    public static class DataBean {
        private String tel;
        private String id;
        /**
         * Boolean that reads false when unset; its accessors are getIsChoose and setIsChoose
         * rather than an isChoose-style getter.
         */
        private boolean isChoose;
        private String name;
        /**
         * Int flags that read 0 when never set; no method here changes them except their own
         * setters.
         */
        private int is_call_phone;
        private int is_export;

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean getIsChoose() {
            return isChoose;
        }

        public void setIsChoose(boolean isChoose) {
            this.isChoose = isChoose;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getIs_call_phone() {
            return is_call_phone;
        }

        public void setIs_call_phone(int is_call_phone) {
            this.is_call_phone = is_call_phone;
        }

        public int getIs_export() {
            return is_export;
        }

        public void setIs_export(int is_export) {
            this.is_export = is_export;
        }

    }

    /**
     * Paging block: dataTotal is text while pageSize is an int.
     */
    public static class PageBean {
        /**
         * Because dataTotal is a String, a page count needs parsing first, e.g. "45" with pageSize
         * 10 gives (45 + 10 - 1) / 10 = 5; pageSize reads 0 when unset, so the division must guard
         * against it.
         */
        private String dataTotal;
        private int pageSize;

        public String getDataTotal() {
            return dataTotal;
        }

        public void setDataTotal(String dataTotal) {
            this.dataTotal = dataTotal;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

    }
}
