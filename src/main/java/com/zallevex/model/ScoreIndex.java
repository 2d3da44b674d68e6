/*
 * The server's reply to Score/index, as JiFenDHActivity and JiFenDHViewHolder read it: status (int),
 * info, data (DataBean rows), city (CityBean rows), cate (CateBean rows), sort (SortBean rows), score,
 * banner (BannerBean rows), and 2 more values.
 */
package com.zallevex.model;

import java.util.List;

/**
 * Holds a reply with status and info, a score text, a link title and url, and five lists of nested
 * rows for items, cities with their areas, categories, sort options and banners. There is no
 * logic; each setter stores the reference given and each getter returns it, so every list starts
 * null and edits made through a getter change this object's list.
 */
public class ScoreIndex {
    private int status;
    private String info;
    /**
     * data holds the item rows; it is null until set, which differs from an empty list.
     */
    private List<DataBean> data;
    private List<CityBean> city;
    private List<CateBean> cate;
    private List<SortBean> sort;
    /**
     * score is text, not a number; parse it before comparing it with an item's score.
     */
    private String score;
    private List<BannerBean> banner;
    /**
     * url_title and url are separate fields; setting one does not set the other.
     */
    private String url_title;
    private String url;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public List<CityBean> getCity() {
        return city;
    }

    public void setCity(List<CityBean> city) {
        this.city = city;
    }

    public List<CateBean> getCate() {
        return cate;
    }

    public void setCate(List<CateBean> cate) {
        this.cate = cate;
    }

    public List<SortBean> getSort() {
        return sort;
    }

    public void setSort(List<SortBean> sort) {
        this.sort = sort;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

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

    /**
     * One item row: id, img, title and des as text, with score and scoreDes as separate text
     * fields that are never derived from each other.
     */
    public static class DataBean {
        private String id;
        private String img;
        private String title;
        private String des;
        /**
         * score is text; any comparison with the top-level score must parse both.
         */
        private String score;
        private String scoreDes;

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

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getScoreDes() {
            return scoreDes;
        }

        public void setScoreDes(String scoreDes) {
            this.scoreDes = scoreDes;
        }
    }

    /**
     * ScoreIndex.CityBean is its own type, distinct from ProvinceBean.CityBean; it nests AreaBean
     * rows of name and id, and area is null until set.
     */
    public static class CityBean {
        private String name;
        private List<AreaBean> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<AreaBean> getArea() {
            return area;
        }

        public void setArea(List<AreaBean> area) {
            this.area = area;
        }

        /**
         * AreaBean carries its own id as text, so filtering by area compares strings unless
         * parsed.
         */
        public static class AreaBean {
            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }

    /**
     * CateBean pairs a name with a text id, the same shape as AreaBean but a separate type.
     */
    public static class CateBean {
        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * SortBean declares n before v, unlike the v-then-n order of TypeBean in Monthdata; field
     * order does not affect its getters.
     */
    public static class SortBean {
        private String n;
        private String v;

        public String getN() {
            return n;
        }

        public void setN(String n) {
            this.n = n;
        }

        public String getV() {
            return v;
        }

        public void setV(String v) {
            this.v = v;
        }
    }
}
