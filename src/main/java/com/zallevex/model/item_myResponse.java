/*
 * The server's reply to item/my, as WodeShangPinSCFragment and WodeShangPinScActivity read it: page
 * (PageBean), data (DataBean rows).
 */
package com.zallevex.model;

import java.util.List;

/**
 * Holds a page object and a list of rows. Either can be null when never set, so paging code should
 * check both before reading getPage().getPageSize() or iterating over getData().
 */
public class item_myResponse {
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

    public static class DataBean {
        private String id;
        /**
         * imgs and img are both List<String> and are stored separately. Setting one never fills in
         * the other, so a reader has to pick which list to use and handle null or an empty list
         * for either.
         */
        private List<String> imgs;
        /**
         * addTime, recommend and downloads are text. Sorting rows by them as strings puts "10"
         * before "9", so parse them first.
         */
        private String addTime;
        private String recommend;
        private String title;
        private String downloads;
        private List<String> img;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getRecommend() {
            return recommend;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDownloads() {
            return downloads;
        }

        public void setDownloads(String downloads) {
            this.downloads = downloads;
        }

        public List<String> getImg() {
            return img;
        }

        public void setImg(List<String> img) {
            this.img = img;
        }
    }

    /**
     * Its only field is pageSize, as a String. It is a separate type from
     * Vip_homeResponse.PageBean even though the fields match, so converting between them means
     * copying pageSize across by hand.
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
