/*
 * Reply of the Goods/get call: status, data, page, info. Nested classes hold the entries of its
 * lists and objects.
 */
package com.welvitro.response;

import java.io.Serializable;
import java.util.List;

/**
 * Holds status, info, a PageBean and a list of DataBean goods rows; only DataBean implements
 * Serializable, not this outer class.
 */
public class GoodsGet {

    private int status;
    private List<DataBean> data;
    private PageBean page;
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

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * DataBean implements Serializable but declares no serialVersionUID, so Java derives one from
     * the class shape, and any change to its fields alters it.
     */
    public static class DataBean implements Serializable {
        /**
         * id, img, title, price and img_des are public, so they can be read or written directly as
         * well as through their accessors, with the same effect.
         */
        public String id;
        public String img;
        public String title;
        public String price;
        public String img_des;
        /**
         * is_god is an int, not a boolean; an unset row reads 0.
         */
        private int is_god;
        /**
         * isChoose is a primitive boolean whose getter is getIsChoose, not isIsChoose; it starts
         * false, and only setIsChoose changes it.
         */
        private boolean isChoose;
        private String des;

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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getImg_des() {
            return img_des;
        }

        public void setImg_des(String img_des) {
            this.img_des = img_des;
        }

        public int getIs_god() {
            return is_god;
        }

        public void setIs_god(int is_god) {
            this.is_god = is_god;
        }

        public boolean getIsChoose() {
            return isChoose;
        }

        public void setIsChoose(boolean isChoose) {
            this.isChoose = isChoose;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        /**
         * GoodsListBean is an empty static class with no fields or methods.
         */
        public static class GoodsListBean {
        }

    }

    /**
     * PageBean holds only pageSize, which is 0 until set.
     */
    public static class PageBean {
        private int pageSize;

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

    }
}
