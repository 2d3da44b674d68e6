/*
 * The server's reply to Livemy/livefans, as WodeZhiBoFansDataActivity reads it: page (PageBean),
 * title, data (DataBean rows).
 */
package com.zallevex.model;

import java.util.List;

/**
 * A paged reply that adds a title string beside page and data. title sits at the top level once
 * per reply, not inside each row.
 */
public class Livemy_livefansResponse {
    private PageBean page;
    private String title;
    private List<DataBean> data;

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One row of headImg, nickName, mobile and create_time strings. create_time is kept as text,
     * so sorting rows by it compares characters, not times, unless the caller parses it.
     */
    public static class DataBean {
        private String headImg;
        private String nickName;
        private String mobile;
        private String create_time;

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

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }

    /**
     * A PageBean distinct from the same-named classes in the other paged replies. Its pageSize
     * string must be parsed before any numeric use.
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
