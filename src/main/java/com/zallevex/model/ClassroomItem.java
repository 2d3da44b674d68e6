/*
 * The server's reply to Classroom/item, as JingLingKTActivity and JingLingKTViewHolder read it:
 * status (int), info, data (DataBean rows: id, img, title, des, num).
 */
package com.zallevex.model;

import java.util.List;

/**
 * Holds the reply as an int status, a text info and a list of rows of five text fields each, all
 * through plain accessors with no checks.
 */
public class ClassroomItem {
    /**
     * Defaults to 0 when never set, so this field alone cannot tell a missing status from an
     * explicit 0.
     */
    private int status;
    private String info;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String img;
        private String title;
        private String des;
        /**
         * Kept as a String like the other row fields, so numeric use needs parsing, which throws
         * NumberFormatException on empty or non-digit text.
         */
        private String num;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }
}
