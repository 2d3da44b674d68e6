/*
 * The server's reply to Store/quan_un_index, as BusinessManageActivity reads it: list (ListBean rows),
 * data (Data rows), page (PageBean).
 */
package com.evlezo.model;

import java.util.List;

/**
 * Holds two row lists and paging, each null until set; ListBean and Data share five text fields
 * and differ only in their key.
 */
public class ExamineModel {
    private List<ListBean> list;
    private List<Data> data;
    private PageBean page;

    /**
     * Returns the stored list itself, not a copy; list and data are set separately, and nothing
     * here merges them.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * Keyed by suid, a String, whereas ListBean uses an int id, so code that handles both row
     * types must convert one key.
     */
    public static class Data {
        private String title;
        private String phone;
        private String name;
        private String nickName;
        private String headImg;
        /**
         * A String, so it may be null when never set, unlike ListBean.id.
         */
        private String suid;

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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getSuid() {
            return suid;
        }

        public void setSuid(String suid) {
            this.suid = suid;
        }
    }

    /**
     * Has the same title, phone, name, nickName and headImg fields as Data, but is keyed by an int
     * id.
     */
    public static class ListBean {
        private String title;
        private String phone;
        private String name;
        private String nickName;
        private String headImg;
        /**
         * An int, so it reads 0 when never set and can never be null; an unset id cannot be told
         * apart from a real 0.
         */
        private int id;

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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * pageSize is 0 until setPageSize runs; this is a distinct type from the other PageBean
     * classes.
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
