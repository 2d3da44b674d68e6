/*
 * Reply of the Video/beforeDone call: cate, h5_url, status, info, data, remark. Nested classes hold
 * the entries of its lists and objects.
 */
package com.welvitro.response;

import java.util.List;

public class VideoBeforeDoneResponse {

    /**
     * Holds the list object it was given, and getCate returns that same object, so adding to or
     * clearing the returned list changes this reply; it stays null until setCate is called.
     */
    private List<CateBean> cate;
    private String h5_url;
    /**
     * Stays 0 until setStatus runs, so a reply in which the status was never set reads as status 0
     * rather than as missing.
     */
    private int status;
    private String info;
    private DataBean data;
    private String remark;

    public List<CateBean> getCate() {
        return cate;
    }

    public void setCate(List<CateBean> cate) {
        this.cate = cate;
    }

    public String getH5_url() {
        return h5_url;
    }

    public void setH5_url(String h5_url) {
        this.h5_url = h5_url;
    }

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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * One entry of cate: two strings, each null until its setter runs; no checks are made on
     * either.
     */
    public static class CateBean {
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
     * Nested data object; cate_id is kept as text, so callers compare or parse it themselves. Any
     * of its three fields that is never set stays null, so each must be checked before use.
     */
    public static class DataBean {
        private String open_url;
        private String cate_id;
        private String bg_pic;

        public String getOpen_url() {
            return open_url;
        }

        public void setOpen_url(String open_url) {
            this.open_url = open_url;
        }

        public String getCate_id() {
            return cate_id;
        }

        public void setCate_id(String cate_id) {
            this.cate_id = cate_id;
        }

        public String getBg_pic() {
            return bg_pic;
        }

        public void setBg_pic(String bg_pic) {
            this.bg_pic = bg_pic;
        }

    }
}
