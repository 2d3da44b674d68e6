/*
 * The server's reply to Store/divshipBefore, as DingDanDescActivity, DingDanDescActivityB and
 * DingDanLieBiaoFragment read it: data (DataBean rows).
 */
package com.zallevex.model;

import java.util.List;

public class Store_divshipBeforeResponse {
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
