/*
 * The server's reply to Video/log, as LookDataAdapter, LookHistoryActivity and LookTabAdapter read it:
 * tab (Tab rows), data (Data rows), page (PageBean).
 */
package com.evlezo.model;

import java.util.List;

/**
 * Holds a tab list, a data list and one PageBean. The three are set by separate setters and none
 * is derived from another.
 */
public class VideoLogModel {
    private List<Tab> tab;
    private List<Data> data;
    private PageBean page;

    public List<Tab> getTab() {
        return tab;
    }

    public void setTab(List<Tab> tab) {
        this.tab = tab;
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
     * Both fields are Strings with plain accessors. It is a different type from
     * SpreadDetailModel.Tab, although the fields match.
     */
    public static class Tab {
        private String v;
        private String n;

        public String getV() {
            return v;
        }

        public void setV(String v) {
            this.v = v;
        }

        public String getN() {
            return n;
        }

        public void setN(String n) {
            this.n = n;
        }
    }

    /**
     * Eight String fields, each null until set. SpreadDetailModel.Data spells its image field
     * headimg with getter getHeadimg, while this class uses getHeadImg, so code shared across both
     * must call each by its own name.
     */
    public static class Data {
        private String headImg;
        private String nickName;
        private String intentType;
        private String title;
        /**
         * des1, des2 and des3 are three separate fields, not a list, so adding a fourth needs a
         * new field, getter and setter.
         */
        private String des1;
        private String des2;
        private String des3;
        /**
         * Stored as plain text with no format check, so any validation must happen where it is
         * read.
         */
        private String phone;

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

        public String getIntentType() {
            return intentType;
        }

        public void setIntentType(String intentType) {
            this.intentType = intentType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDes1() {
            return des1;
        }

        public void setDes1(String des1) {
            this.des1 = des1;
        }

        public String getDes2() {
            return des2;
        }

        public void setDes2(String des2) {
            this.des2 = des2;
        }

        public String getDes3() {
            return des3;
        }

        public void setDes3(String des3) {
            this.des3 = des3;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    /**
     * Has the same single int pageSize as SqkModel.PageBean, defaulting to 0, but the two nested
     * classes are separate types.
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
