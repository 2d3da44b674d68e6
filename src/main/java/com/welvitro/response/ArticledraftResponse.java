/*
 * Reply of the Article/draft call: data, status, page, info. Nested classes hold the entries of its
 * lists and objects.
 */
package com.welvitro.response;

import java.util.List;

/**
 * data comes first here, but field order has no effect on the getters and setters; the list is
 * kept by reference and is null until set.
 */
public class ArticledraftResponse {

    private List<DataBean> data;
    private int status;
    private PageBean page;
    private String info;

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
     * One draft entry with title, create_time, img and id, all Strings and null until set; unlike
     * the other entry classes here, it has no isChoose flag.
     */
    public static class DataBean {
        private String title;
        /**
         * create_time is held as text; any date logic must parse it first.
         */
        private String create_time;
        private String img;
        private String id;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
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

    /**
     * Its own PageBean type, holding only pageSize, an int that is 0 until set.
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
