/*
 * The server's reply to Ctrip/scenicList, as JingLingChuXingActivity reads it: tab (TabBean), page
 * (PageBean), data (DataBean rows).
 */
package com.zallevex.model;

import java.util.List;

/**
 * Holds one list reply: a tab object with two lists of name/value rows, a page object and the
 * result rows. Each nested class is plain data with getter and setter pairs, no logic and null
 * defaults, so callers null-check every level before reading further down. StarBean and
 * CommentBean have the same two String fields but are separate types, so a list of one cannot be
 * assigned to a variable typed for the other.
 */
public class Ctrip_scenicListResponse {
    /**
     * A single object, unlike data, holding the two lists of name/value rows.
     */
    private TabBean tab;
    private PageBean page;
    /**
     * Rows as set; nothing here merges rows across replies, so joining them is up to the caller.
     */
    private List<DataBean> data;

    public TabBean getTab() {
        return tab;
    }

    public void setTab(TabBean tab) {
        this.tab = tab;
    }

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
        private String scenicSpotID;
        private String imageURL;
        private String name;
        private String star;
        private String commentGrade;
        private String cityName;
        /**
         * One of two price strings, price and ctripPrice; compared as Strings, "100" sorts before
         * "99", so parse them before comparing.
         */
        private String price;
        private String ctripPrice;

        public String getScenicSpotID() {
            return scenicSpotID;
        }

        public void setScenicSpotID(String scenicSpotID) {
            this.scenicSpotID = scenicSpotID;
        }

        public String getImageURL() {
            return imageURL;
        }

        public void setImageURL(String imageURL) {
            this.imageURL = imageURL;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStar() {
            return star;
        }

        public void setStar(String star) {
            this.star = star;
        }

        public String getCommentGrade() {
            return commentGrade;
        }

        public void setCommentGrade(String commentGrade) {
            this.commentGrade = commentGrade;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCtripPrice() {
            return ctripPrice;
        }

        public void setCtripPrice(String ctripPrice) {
            this.ctripPrice = ctripPrice;
        }
    }

    public static class TabBean {
        private List<StarBean> star;
        private List<CommentBean> comment;

        public List<StarBean> getStar() {
            return star;
        }

        public void setStar(List<StarBean> star) {
            this.star = star;
        }

        public List<CommentBean> getComment() {
            return comment;
        }

        public void setComment(List<CommentBean> comment) {
            this.comment = comment;
        }

        public static class StarBean {
            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        public static class CommentBean {
            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }

    public static class PageBean {
        /**
         * Held as a String; using it as a number means parsing, and Integer.parseInt throws
         * NumberFormatException on null, empty or non-digit text.
         */
        private String pageSize;

        public String getPageSize() {
            return pageSize;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }
    }
}
