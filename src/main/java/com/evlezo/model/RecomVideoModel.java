/*
 * The server's reply to Store/video_recom_index, as RecommendVideoActivity reads it: data (DataBean
 * rows), page (PageBean).
 */
package com.evlezo.model;

import java.util.List;

/**
 * Pairs a list of video rows with a PageBean holding pageSize. Each row keeps pic, title,
 * description, keywords and id as text, plus an int is_recom flag. Fields are plain storage with
 * no checks.
 */
public class RecomVideoModel {
    private List<DataBean> data;
    private PageBean page;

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

    public static class DataBean {
        private String pic;
        /**
         * An int that reads 0 when unset. setIs_recom on one row leaves every other row as it was.
         */
        private int is_recom;
        /**
         * keywords is a single String, and any splitting into separate words happens outside this
         * class.
         */
        private String keywords;
        private String title;
        private String des;
        private String id;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public int getIs_recom() {
            return is_recom;
        }

        public void setIs_recom(int is_recom) {
            this.is_recom = is_recom;
        }

        public String getKeywords() {
            return keywords;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Holds only pageSize, which reads 0 until set. It is a separate type from the other models'
     * PageBean classes, even though they have the same shape.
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
