/*
 * Reply of the Map/beforeCateCollect call: data, status. Nested classes hold the entries of its
 * lists and objects.
 */
package com.welvitro.response;

import java.util.List;

public class MapbeforeCateCollectResponse {

    private DataBean data;
    private int status;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataBean {
        private List<String> keywords_tab;

        public List<String> getKeywords_tab() {
            return keywords_tab;
        }

        public void setKeywords_tab(List<String> keywords_tab) {
            this.keywords_tab = keywords_tab;
        }

    }
}
