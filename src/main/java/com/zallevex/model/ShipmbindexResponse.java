/*
 * The server's reply to Shipmbindex, as YFMBListActivity reads it: data (DataBean rows).
 */
package com.zallevex.model;

import java.util.List;

/**
 * Only the data list is kept, and it is null on a new instance, so callers must tell a null list
 * from an empty one.
 */
public class ShipmbindexResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String title;
        /**
         * defa is a String like the other row fields, so testing it takes equals, since ==
         * compares references.
         */
        private String defa;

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

        public String getDefa() {
            return defa;
        }

        public void setDefa(String defa) {
            this.defa = defa;
        }
    }
}
