/*
 * Reply of the Article/getCate call: status, info, data. Nested classes hold the entries of its
 * lists and objects.
 */
package com.welvitro.response;

import java.util.List;

/**
 * data is one DataBean object rather than a list; the two lists sit inside it, so reaching an
 * entry takes getData().getList1().get(i).
 */
public class ArticlegetCateResponse {

    /**
     * 0 until set; info and data start null.
     */
    private int status;
    private String info;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds list1 and list2 by reference; each is null until its setter runs.
     */
    public static class DataBean {
        private List<List1Bean> list1;
        private List<List2Bean> list2;

        public List<List1Bean> getList1() {
            return list1;
        }

        public void setList1(List<List1Bean> list1) {
            this.list1 = list1;
        }

        public List<List2Bean> getList2() {
            return list2;
        }

        public void setList2(List<List2Bean> list2) {
            this.list2 = list2;
        }

        /**
         * Entry of list1 with two Strings, n and v.
         */
        public static class List1Bean {
            private String n;
            private String v;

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

        /**
         * Same fields as List1Bean, n and v, but a separate type, so a List1Bean cannot be added
         * to list2 without copying its fields into a new List2Bean.
         */
        public static class List2Bean {
            private String n;
            private String v;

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
}
