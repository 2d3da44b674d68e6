/*
 * The server's reply to Goods/cate, as FenLeiActivity reads it: data (DataBean rows).
 */
package com.zallevex.model;

import java.util.List;

/**
 * Holds a two-level category tree: each DataBean is a top category with an id, a name, a select
 * flag and its SubdataBean children, and each child carries only a name and an image string. Every
 * method only gets or sets a field, so getData and getSubdata hand back the stored lists
 * themselves, or null when none was set.
 */
public class GoodsCateResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String name;
        /**
         * A plain boolean, so it reads false until setSelect is called or the parsed reply sets
         * it.
         */
        private boolean select;
        private List<SubdataBean> subdata;
        private String id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public List<SubdataBean> getSubdata() {
            return subdata;
        }

        public void setSubdata(List<SubdataBean> subdata) {
            this.subdata = subdata;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Child rows have no id field, so only name and img tell them apart.
         */
        public static class SubdataBean {
            private String name;
            private String img;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }
    }
}
