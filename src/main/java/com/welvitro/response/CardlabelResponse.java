/*
 * Reply of the Card/label call: status, data. Nested classes hold the entries of its lists and
 * objects.
 */
package com.welvitro.response;

import java.util.List;

/**
 * No info field here, unlike most replies; status is 0 and data is null until set.
 */
public class CardlabelResponse {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A named group that holds its own lab list; each label's name lives in LabBean, two levels
     * below the reply.
     */
    public static class DataBean {
        private String name;
        private List<LabBean> lab;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<LabBean> getLab() {
            return lab;
        }

        public void setLab(List<LabBean> lab) {
            this.lab = lab;
        }

        /**
         * Holds one String, name, null until set; it shares the field name with DataBean but is a
         * separate type.
         */
        public static class LabBean {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

        }

    }
}
