/*
 * Reply of the Sms/logDetail call: data, info, status. Nested classes hold the entries of its lists
 * and objects.
 */
package com.welvitro.response;

import java.util.List;

public class SmslogDetailResponse {

    /**
     * A single DataBean object rather than a list, unlike SmslogResponse, which holds many
     * entries.
     */
    private DataBean data;
    private String info;
    private int status;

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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Pairs one content String with a tel_arr list of Strings. The getter returns the stored list
     * itself, so edits to it change this object.
     */
    public static class DataBean {
        /**
         * May be null when unset or an empty list when set empty; the class does not tell the two
         * apart.
         */
        private List<String> tel_arr;
        private String content;

        public List<String> getTel_arr() {
            return tel_arr;
        }

        public void setTel_arr(List<String> tel_arr) {
            this.tel_arr = tel_arr;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

    }
}
