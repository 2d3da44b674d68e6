/*
 * Reply of the God/tagBefore and God/tagClick calls: status, data, info. Nested classes hold the
 * entries of its lists and objects.
 */
package com.welvitro.response;

import java.util.List;

/**
 * Holds status, info and a list of DataBean groups, each DataBean holding its own SubdataBean
 * list, so selections live two levels deep.
 */
public class GodTagBefore {

    private int status;
    private List<DataBean> data;
    private String info;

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

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public static class DataBean {
        /**
         * The four colour fields are plain ints with no conversion, so whatever number was set is
         * returned unchanged; unset ones read 0.
         */
        private int titleColor;
        private int selectBgColor;
        private int unselectBgColor;
        private int unselectTvColor;
        private String name;
        /**
         * subdata is null until set, and setSubdata stores the passed list itself, so the group
         * and its caller share one list.
         */
        private List<SubdataBean> subdata;

        public int getTitleColor() {
            return titleColor;
        }

        public void setTitleColor(int titleColor) {
            this.titleColor = titleColor;
        }

        public int getSelectBgColor() {
            return selectBgColor;
        }

        public void setSelectBgColor(int selectBgColor) {
            this.selectBgColor = selectBgColor;
        }

        public int getUnselectBgColor() {
            return unselectBgColor;
        }

        public void setUnselectBgColor(int unselectBgColor) {
            this.unselectBgColor = unselectBgColor;
        }

        public int getUnselectTvColor() {
            return unselectTvColor;
        }

        public void setUnselectTvColor(int unselectTvColor) {
            this.unselectTvColor = unselectTvColor;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<SubdataBean> getSubdata() {
            return subdata;
        }

        public void setSubdata(List<SubdataBean> subdata) {
            this.subdata = subdata;
        }

        /**
         * SubdataBean is nested in DataBean, so it is named GodTagBefore.DataBean.SubdataBean;
         * name and id are Strings and act is an int.
         */
        public static class SubdataBean {
            private String name;
            /**
             * act is a plain int with no range check; because getSubdata returns the stored list,
             * calling setAct on an element taken from it changes that element inside this bean.
             */
            private int act;
            private String id;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getAct() {
                return act;
            }

            public void setAct(int act) {
                this.act = act;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

        }

    }
}
