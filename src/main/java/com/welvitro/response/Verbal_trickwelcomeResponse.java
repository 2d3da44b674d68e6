/*
 * Reply of the Verbal_trick/welcome call: info, status, data. Nested classes hold the entries of
 * its lists and objects.
 */
package com.welvitro.response;

/**
 * Reply that wraps a single DataBean under data, with status and info at the top level. The
 * accessors store and return values unchanged.
 */
public class Verbal_trickwelcomeResponse {

    private String info;
    private int status;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The single data object. Its own status field is separate from the outer status, so each must
     * be read from the right level.
     */
    public static class DataBean {
        private String id;
        private int status;
        private String content;
        /**
         * defa is a String while status is an int, so the two cannot be compared without
         * conversion.
         */
        private String defa;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDefa() {
            return defa;
        }

        public void setDefa(String defa) {
            this.defa = defa;
        }

    }
}
