/*
 * The server's reply to Store/quan_un, as AddSqkActivity and SelectShareSjActivity read it: data
 * (DataBean rows).
 */
package com.evlezo.model;

import java.util.List;

/**
 * One list field, null until set. The setter keeps the passed list and the getter returns that
 * same list.
 */
public class StoreModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Two int fields, act and is_no, default to 0 when unset, while title, des and suid are
     * Strings that default to null.
     */
    public static class DataBean {
        private int act;
        private String title;
        private String des;
        private int is_no;
        /**
         * suid is a String, so matching it against another value needs equals rather than ==.
         */
        private String suid;

        public int getAct() {
            return act;
        }

        public void setAct(int act) {
            this.act = act;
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

        public int getIs_no() {
            return is_no;
        }

        public void setIs_no(int is_no) {
            this.is_no = is_no;
        }

        public String getSuid() {
            return suid;
        }

        public void setSuid(String suid) {
            this.suid = suid;
        }
    }
}
