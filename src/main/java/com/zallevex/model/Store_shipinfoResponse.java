/*
 * The server's reply to Store/shipinfo, as ChaKanWuLiuActivity reads it: title, name, express_no, data
 * (DataBean rows).
 */
package com.zallevex.model;

import java.util.List;

/**
 * title, name and express_no appear once at the top level, while each data row carries its own
 * title and phone. The two titles are separate fields.
 */
public class Store_shipinfoResponse {
    private String title;
    private String name;
    /**
     * express_no is text, so leading zeros and letters are kept exactly as set.
     */
    private String express_no;
    private List<DataBean> data;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExpress_no() {
        return express_no;
    }

    public void setExpress_no(String express_no) {
        this.express_no = express_no;
    }

    /**
     * Returns the stored list itself, or null when none was set, so a reader looping over it needs
     * a null check.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * his and ymd are kept as two separate strings; this class does not combine or parse them, and
     * rows come in whatever order the list holds.
     */
    public static class DataBean {
        private String his;
        private String ymd;
        private String title;
        private String phone;

        public String getHis() {
            return his;
        }

        public void setHis(String his) {
            this.his = his;
        }

        public String getYmd() {
            return ymd;
        }

        public void setYmd(String ymd) {
            this.ymd = ymd;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
