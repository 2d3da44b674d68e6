/*
 * Reply of the Jike/home call: vip_tips, use_url, is_real, im, status, vip_grade and more. Nested
 * classes hold the entries of its lists and objects.
 */
package com.welvitro.response;

import java.util.List;

/**
 * Aggregates several sections in one object: a single ImBean, six lists of different static nested
 * entry types, and scalar fields; every accessor only reads or writes its field, with no checks,
 * copies or defaults beyond Java's own (0 for the two ints, null for the rest).
 */
public class JikeHomeResponse {

    /**
     * vip_tips, use_url and vip_url are independent Strings; no method here builds or validates
     * one from another.
     */
    private String vip_tips;
    private String use_url;
    /**
     * is_real is a String, not a boolean or int, so callers compare its text; no conversion
     * happens here.
     */
    private String is_real;
    /**
     * im is one nested object rather than a list; while it is null, a chained call such as
     * getIm().getSig() throws NullPointerException.
     */
    private ImBean im;
    /**
     * status is a primitive int, so a fresh instance reports 0 before setStatus is called.
     */
    private int status;
    /**
     * vip_grade is a primitive int, so an instance that was never given a grade reports 0, the
     * same value as an explicit grade of 0.
     */
    private int vip_grade;
    private String vip_url;
    private List<BannerBean> banner;
    /**
     * The field is named getTab, so its accessors become getGetTab and setGetTab while the bean
     * property name stays getTab.
     */
    private List<GetTabBean> getTab;
    /**
     * Each RecomCateBean wraps its own list of RecomCateBean.ListBean, so this field is a list of
     * lists; reaching the first item takes getRecom_cate().get(0).getList().get(0).
     */
    private List<RecomCateBean> recom_cate;
    private List<ArticleBean> article;
    private List<PosterBean> poster;
    private List<VideoBean> video;
    /**
     * info is the String partner of status; this class sets neither from the other.
     */
    private String info;

    public String getVip_tips() {
        return vip_tips;
    }

    public void setVip_tips(String vip_tips) {
        this.vip_tips = vip_tips;
    }

    public String getUse_url() {
        return use_url;
    }

    public void setUse_url(String use_url) {
        this.use_url = use_url;
    }

    public String getIs_real() {
        return is_real;
    }

    public void setIs_real(String is_real) {
        this.is_real = is_real;
    }

    public ImBean getIm() {
        return im;
    }

    public void setIm(ImBean im) {
        this.im = im;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getVip_grade() {
        return vip_grade;
    }

    public void setVip_grade(int vip_grade) {
        this.vip_grade = vip_grade;
    }

    public String getVip_url() {
        return vip_url;
    }

    public void setVip_url(String vip_url) {
        this.vip_url = vip_url;
    }

    /**
     * Like every list getter here, returns the held reference; edits through it change this
     * object, and it is null until set.
     */
    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public List<GetTabBean> getGetTab() {
        return getTab;
    }

    public void setGetTab(List<GetTabBean> getTab) {
        this.getTab = getTab;
    }

    public List<RecomCateBean> getRecom_cate() {
        return recom_cate;
    }

    public void setRecom_cate(List<RecomCateBean> recom_cate) {
        this.recom_cate = recom_cate;
    }

    public List<ArticleBean> getArticle() {
        return article;
    }

    public void setArticle(List<ArticleBean> article) {
        this.article = article;
    }

    /**
     * Returns the poster list, whose PosterBean entries hold use_num, use_des, img and id; null
     * until setPoster runs.
     */
    public List<PosterBean> getPoster() {
        return poster;
    }

    public void setPoster(List<PosterBean> poster) {
        this.poster = poster;
    }

    public List<VideoBean> getVideo() {
        return video;
    }

    public void setVideo(List<VideoBean> video) {
        this.video = video;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * Entry type of getTab; all five fields are Strings, including is_vip_tips and color, which
     * are stored as given.
     */
    public static class GetTabBean {
        private String is_vip_tips;
        private String jump;
        private String img;
        private String name;
        private String color;

        public String getIs_vip_tips() {
            return is_vip_tips;
        }

        public void setIs_vip_tips(String is_vip_tips) {
            this.is_vip_tips = is_vip_tips;
        }

        public String getJump() {
            return jump;
        }

        public void setJump(String jump) {
            this.jump = jump;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

    }

    /**
     * Entry type of video; file is kept as a plain String next to img, title and id, with no path
     * or link handling.
     */
    public static class VideoBean {
        private String img;
        private String title;
        private String file;
        private String id;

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

        public String getFile() {
            return file;
        }

        public void setFile(String file) {
            this.file = file;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

    }

    /**
     * Groups imappid, imid and sig under the single im field; the three Strings are stored and
     * returned without change.
     */
    public static class ImBean {
        private String imappid;
        private String imid;
        private String sig;

        public String getImappid() {
            return imappid;
        }

        public void setImappid(String imappid) {
            this.imappid = imappid;
        }

        public String getImid() {
            return imid;
        }

        public void setImid(String imid) {
            this.imid = imid;
        }

        public String getSig() {
            return sig;
        }

        public void setSig(String sig) {
            this.sig = sig;
        }

    }

    /**
     * Entry type of banner with code, img, title, url and bgimg; static nested, so it needs no
     * enclosing JikeHomeResponse instance to be created.
     */
    public static class BannerBean {
        private String code;
        private String img;
        private String title;
        private String url;
        private String bgimg;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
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

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getBgimg() {
            return bgimg;
        }

        public void setBgimg(String bgimg) {
            this.bgimg = bgimg;
        }

    }

    /**
     * Wrapper with a single list field; it adds no name or id of its own, so all item data lives
     * in the inner ListBean.
     */
    public static class RecomCateBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Doubly nested as JikeHomeResponse.RecomCateBean.ListBean; it is a distinct type from
         * InvoicemanageResponse.ListBean despite the shared simple name, so code that uses both
         * must qualify at least one.
         */
        public static class ListBean {
            private String jump;
            private String name;
            private String url;
            private String id;
            private String img;

            public String getJump() {
                return jump;
            }

            public void setJump(String jump) {
                this.jump = jump;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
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

        }

    }

    /**
     * Entry type of article; create_time is kept as a String, so no date parsing or ordering
     * happens in this class.
     */
    public static class ArticleBean {
        private String create_time;
        private String des;
        private String id;
        private String img;
        private String title;
        private String url;
        /**
         * url_title sits beside url as a separate String; nothing here links or checks the two.
         */
        private String url_title;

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

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl_title() {
            return url_title;
        }

        public void setUrl_title(String url_title) {
            this.url_title = url_title;
        }

    }

    /**
     * Entry type of poster; use_num is a String rather than a number, so arithmetic on it needs
     * parsing by the caller.
     */
    public static class PosterBean {
        private String use_num;
        private String use_des;
        private String img;
        private String id;

        public String getUse_num() {
            return use_num;
        }

        public void setUse_num(String use_num) {
            this.use_num = use_num;
        }

        public String getUse_des() {
            return use_des;
        }

        public void setUse_des(String use_des) {
            this.use_des = use_des;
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
}
