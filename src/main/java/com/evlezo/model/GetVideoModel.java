/*
 * The server's reply to Gift/bag_video_add_info and Gift/bag_video_edit_info, as
 * VideoIntroductionFragment reads it: cate (CateBean rows), data (DataBean rows), page (PageBean).
 */
package com.evlezo.model;

import java.util.List;

/**
 * Holds a category list, video rows and paging; each is null until its setter runs.
 */
public class GetVideoModel {
    private List<CateBean> cate;
    private List<DataBean> data;
    private PageBean page;

    public List<CateBean> getCate() {
        return cate;
    }

    public void setCate(List<CateBean> cate) {
        this.cate = cate;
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

    /**
     * Each entry has a String id, a name and an int act that reads 0 when never set.
     */
    public static class CateBean {
        private String id;
        private int act;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getAct() {
            return act;
        }

        public void setAct(int act) {
            this.act = act;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Each row pairs img and video strings with a String id; nothing here checks that any of them
     * is non-null.
     */
    public static class DataBean {
        private String img;
        private String id;
        private String video;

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

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }
    }

    /**
     * pageSize reads 0 until setPageSize runs; this is a separate type from the other models'
     * PageBean.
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
