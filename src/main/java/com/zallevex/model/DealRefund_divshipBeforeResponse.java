/*
 * The server's reply to DealRefund/divshipBefore, as WodeShouHouFragment reads it: data (DataBean
 * rows).
 */
package com.zallevex.model;

import java.util.List;

/**
 * Holds a list of DataBean rows, each a name with an id, both Strings; the list is stored and
 * returned by reference, so it may be null or empty and edits made through getData reach this
 * object.
 */
public class DealRefund_divshipBeforeResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String name;
        private String id;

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
    }
}
