/*
 * Reply of the Poster/main call: banner, data, status, info. Nested classes hold the entries of its
 * lists and objects.
 */
package com.welvitro.response;

import java.io.Serializable;
import java.util.List;

/**
 * Holds a banner list and a data list alongside an int status and a String info; each getter
 * returns the held reference or value, and all references start null.
 */
public class MainPoster {

    private List<BannerBean> banner;
    private List<DataBean> data;
    private int status;
    private String info;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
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

    /**
     * Each DataBean groups a name and id with its own list of SubDataBean items, so the data is
     * two levels deep: getData().get(0).getSub_data().get(0) reaches the first item of the first
     * group.
     */
    public static class DataBean {
        private String name;
        private String id;
        /**
         * sub_data stays null until setSub_data runs, so a group read before that has no item
         * list.
         */
        private List<SubDataBean> sub_data;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public List<SubDataBean> getSub_data() {
            return sub_data;
        }

        public void setSub_data(List<SubDataBean> sub_data) {
            this.sub_data = sub_data;
        }

        /**
         * Leaf item with use_num, use_des, img and id, all Strings; it matches the field set of
         * JikeHomeResponse.PosterBean but is a separate type.
         */
        public static class SubDataBean {
            private String use_num;
            private String use_des;
            private String img;
            private String id;

            public String getUse_num() {
                return use_num;
            }

            public void setUse_num(String use_num) {
                this.use_num = use_num;
            }

            public String getUse_des() {
                return use_des;
            }

            public void setUse_des(String use_des) {
                this.use_des = use_des;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

        }

    }

    /**
     * The only type in this file that implements Serializable; its three String fields are
     * serializable, so an instance can pass through Java serialization, while MainPoster, DataBean
     * and SubDataBean cannot.
     */
    public static class BannerBean implements Serializable {
        private String name;
        private String img;
        private String id;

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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

    }
}
