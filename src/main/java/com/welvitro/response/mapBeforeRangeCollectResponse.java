/*
 * Reply of the Map/beforeRangeCollect call: status, data. Nested classes hold the entries of its
 * lists and objects.
 */
package com.welvitro.response;

import java.util.List;

public class mapBeforeRangeCollectResponse {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<String> radius_tab;

        public List<String> getRadius_tab() {
            return radius_tab;
        }

        public void setRadius_tab(List<String> radius_tab) {
            this.radius_tab = radius_tab;
        }

    }
}
