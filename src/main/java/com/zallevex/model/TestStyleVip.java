/*
 * The server's reply to teststylevip, as VipTest10Fragment, VipTest4Fragment, VipTest5Fragment and
 * others read it: status (int), info, data (DataBeanX rows).
 */
package com.zallevex.model;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike its nested row types, this outer holder does not implement Serializable. Only the rows,
 * not the whole reply, can go through Java serialization.
 */
public class TestStyleVip {
    private int status;
    private String info;
    /**
     * Each element is one DataBeanX group. The field is null until set, and an empty list is kept
     * as given.
     */
    private List<DataBeanX> data;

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

    public List<DataBeanX> getData() {
        return data;
    }

    public void setData(List<DataBeanX> data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without a TestStyleVip instance. It implements
     * Serializable with no serialVersionUID, so Java derives one from the class shape; adding or
     * removing a member makes copies serialized earlier unreadable.
     */
    public static class DataBeanX implements Serializable {
        /**
         * This list is written out whenever a DataBeanX is serialized, so the List implementation
         * stored here must itself be serializable. Its DataBean elements are.
         */
        private List<DataBean> data;
        private String top_title;
        private String title;
        private String des;
        private String type;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public String getTop_title() {
            return top_title;
        }

        public void setTop_title(String top_title) {
            this.top_title = top_title;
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

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Serializable like its parent group, which serializing a DataBeanX needs because each
         * element of the group's data list is written out too.
         */
        public static class DataBean implements Serializable {
            private String imgId;
            private boolean isc;
            private String id;
            private String title;
            private String img;
            private String imgUrl;

            public String getImgId() {
                return imgId;
            }

            public void setImgId(String imgId) {
                this.imgId = imgId;
            }

            /**
             * The boolean accessor uses the get prefix rather than is. isc starts false until set.
             */
            public boolean getIsc() {
                return isc;
            }

            public void setIsc(boolean isc) {
                this.isc = isc;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }
        }
    }
}
