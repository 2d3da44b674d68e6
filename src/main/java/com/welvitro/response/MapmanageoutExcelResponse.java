/*
 * Reply of the Map/manageoutExcel call: status, data, info. Nested classes hold the entries of its
 * lists and objects.
 */
package com.welvitro.response;

public class MapmanageoutExcelResponse {

    private int status;
    private DataBean data;
    private String info;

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

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }
}
