/*
 * Reply of the Ad/get call: status, cate, info, tab, cate_name, sort and more. Nested classes hold
 * the entries of its lists and objects.
 */
package com.welvitro.response;

import java.util.List;

/**
 * Holds one reply with five lists and a page object; each list is null until its setter runs and
 * is kept as the same reference, not copied.
 */
public class AdGet {

    /**
     * status stays 0 and cate_name stays null until set; nothing here checks their values.
     */
    private int status;
    private List<CateBean> cate;
    private String info;
    private List<TabBean> tab;
    /**
     * Its accessors keep the underscore, getCate_name and setCate_name, matching the field name.
     */
    private String cate_name;
    private List<SortBean> sort;
    /**
     * Kept as given; getData hands back the same list, so removing entries through it changes this
     * object.
     */
    private List<DataBean> data;
    private PageBean page;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<CateBean> getCate() {
        return cate;
    }

    public void setCate(List<CateBean> cate) {
        this.cate = cate;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public List<TabBean> getTab() {
        return tab;
    }

    public void setTab(List<TabBean> tab) {
        this.tab = tab;
    }

    public String getCate_name() {
        return cate_name;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public List<SortBean> getSort() {
        return sort;
    }

    public void setSort(List<SortBean> sort) {
        this.sort = sort;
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
     * Entry of cate; id here is an int while DataBean.id is a String, so matching the two needs a
     * conversion such as Integer.parseInt or String.valueOf.
     */
    public static class CateBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

    /**
     * Entry of tab; act is an int that is 0 until set, and the code attaches no meaning to its
     * values.
     */
    public static class TabBean {
        private int id;
        private String name;
        private int act;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getAct() {
            return act;
        }

        public void setAct(int act) {
            this.act = act;
        }

    }

    /**
     * Entry of data with url and url_title beside img, title, des and create_time; create_time is
     * a String, so any date handling must parse it.
     */
    public static class DataBean {
        private String url_title;
        private String url;
        private String id;
        private String img;
        private String title;
        private String create_time;
        private String des;
        /**
         * false for each new instance until setIsChoose is called; the getter is named
         * getIsChoose.
         */
        private boolean isChoose;

        public String getUrl_title() {
            return url_title;
        }

        public void setUrl_title(String url_title) {
            this.url_title = url_title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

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

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public boolean getIsChoose() {
            return isChoose;
        }

        public void setIsChoose(boolean isChoose) {
            this.isChoose = isChoose;
        }

    }

    /**
     * Entry of sort with fields n, v and act; n and v are Strings and act is an int, as in
     * TabBean.
     */
    public static class SortBean {
        private String n;
        private int act;
        private String v;

        public String getN() {
            return n;
        }

        public void setN(String n) {
            this.n = n;
        }

        public int getAct() {
            return act;
        }

        public void setAct(int act) {
            this.act = act;
        }

        public String getV() {
            return v;
        }

        public void setV(String v) {
            this.v = v;
        }

    }

    /**
     * Distinct from the PageBean classes of other replies even though they share the one field,
     * pageSize, which is 0 until set.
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
