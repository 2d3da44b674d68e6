/*
 * The server's reply to Livemy/my_collect, as WodeZhiBoGuanZuActivity reads it: page (PageBean), data
 * (DataBean rows).
 */
package com.zallevex.model;

import java.util.List;

/**
 * A paged reply in which page and data both start null. getData returns the stored list itself, so
 * changes made through it show in this object.
 */
public class Livemy_my_collectResponse {
    private PageBean page;
    private List<DataBean> data;

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One row of headImg, nickName, des and user_type strings. Because user_type is text, a caller
     * that branches on it must compare with equals, not ==.
     */
    public static class DataBean {
        private String headImg;
        private String nickName;
        private String des;
        private String user_type;

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getUser_type() {
            return user_type;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }
    }

    /**
     * Holds only pageSize, as text, in a type separate from the other replies' PageBean classes.
     */
    public static class PageBean {
        private String pageSize;

        public String getPageSize() {
            return pageSize;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }
    }
}
