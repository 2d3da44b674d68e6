/*
 * Reply of the Video/index call, as ShareListActivity, the video library adapters and
 * VideoIndexActivity read it: top_title, title, top_img, sub_cate (SubCateBean tabs), data (list of
 * ListBean videos, each with its goods_list) and page (pageSize).
 */
package com.welvitro.response;

import java.util.List;

public class VideoIndexResponse {
    private String top_title;
    private String title;
    private String top_img;
    /**
     * Tab entries in the order they were set; the list is stored and returned as the same object,
     * never copied, so a caller that sorts or trims it changes what later readers of this reply
     * see.
     */
    private List<SubCateBean> sub_cate;
    /**
     * The video list sits one level down, in data.list, so callers must check both data and
     * data.list for null before reading videos.
     */
    private DataBean data;
    /**
     * Paging info; it stays null when never set, in which case getPage().getPageSize() would
     * throw, so check it first.
     */
    private PageBean page;

    public String getTop_title() {
        return top_title;
    }

    public void setTop_title(String top_title) {
        this.top_title = top_title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTop_img() {
        return top_img;
    }

    public void setTop_img(String top_img) {
        this.top_img = top_img;
    }

    public List<SubCateBean> getSub_cate() {
        return sub_cate;
    }

    public void setSub_cate(List<SubCateBean> sub_cate) {
        this.sub_cate = sub_cate;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * Wrapper whose only content is the list of videos; an empty list and a null list are kept
     * apart, since nothing here turns one into the other.
     */
    public static class DataBean {
        private List<ListBean> list;

        /**
         * Returns the stored list or null; it doesn't create an empty list on demand.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One video with its poster, counts, links and goods; every field but isChoose is private
         * and reached through its getter and setter.
         */
        public static class ListBean {
            private PicBean pic;
            private String title;
            /**
             * Public, so callers may flip it directly or through setIsChoose, with the same
             * effect; it starts false on each new ListBean.
             */
            public boolean isChoose;
            /**
             * The three counts views_num, share_num and like_num are held as text, so showing them
             * needs no conversion, but adding one to a count needs Integer.parseInt, which throws
             * on null or non-digit text.
             */
            private String views_num;
            private String share_num;
            private String bg_pic;
            /**
             * An int, unlike the text flags can_delete and is_boss below, so it starts as 0 and is
             * compared as a number.
             */
            private int is_view_log;
            private String id;
            private String inform_url;
            private String like_num;
            private String str;
            /**
             * Stored as given with no checks, like inform_url and file; an empty or null value
             * passes through unchanged to whatever reads it.
             */
            private String video;
            private String user_name;
            private String user_company_name;
            private String user_pic;
            private String file;
            /**
             * Kept as a string, so tests must compare text with equals, not ==, and a null value
             * must be allowed for.
             */
            private String can_delete;
            private String is_boss;
            /**
             * Goods shown with this video; the getter hands back the stored list itself, so it is
             * null, not empty, when never set.
             */
            private List<GoodsListBean> goods_list;

            public PicBean getPic() {
                return pic;
            }

            public void setPic(PicBean pic) {
                this.pic = pic;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public boolean getIsChoose() {
                return isChoose;
            }

            /**
             * Sets the same public field that callers can also write directly, so the two routes
             * never disagree.
             */
            public void setIsChoose(boolean isChoose) {
                this.isChoose = isChoose;
            }

            public String getViews_num() {
                return views_num;
            }

            public void setViews_num(String views_num) {
                this.views_num = views_num;
            }

            public String getShare_num() {
                return share_num;
            }

            public void setShare_num(String share_num) {
                this.share_num = share_num;
            }

            public String getBg_pic() {
                return bg_pic;
            }

            public void setBg_pic(String bg_pic) {
                this.bg_pic = bg_pic;
            }

            /**
             * Returns the int as stored; there is no boolean view of it, so callers compare it to
             * a number themselves.
             */
            public int getIs_view_log() {
                return is_view_log;
            }

            public void setIs_view_log(int is_view_log) {
                this.is_view_log = is_view_log;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getInform_url() {
                return inform_url;
            }

            public void setInform_url(String inform_url) {
                this.inform_url = inform_url;
            }

            public String getLike_num() {
                return like_num;
            }

            public void setLike_num(String like_num) {
                this.like_num = like_num;
            }

            public String getStr() {
                return str;
            }

            public void setStr(String str) {
                this.str = str;
            }

            public String getVideo() {
                return video;
            }

            public void setVideo(String video) {
                this.video = video;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getUser_company_name() {
                return user_company_name;
            }

            public void setUser_company_name(String user_company_name) {
                this.user_company_name = user_company_name;
            }

            public String getUser_pic() {
                return user_pic;
            }

            public void setUser_pic(String user_pic) {
                this.user_pic = user_pic;
            }

            public String getFile() {
                return file;
            }

            public void setFile(String file) {
                this.file = file;
            }

            public String getCan_delete() {
                return can_delete;
            }

            public void setCan_delete(String can_delete) {
                this.can_delete = can_delete;
            }

            public String getIs_boss() {
                return is_boss;
            }

            public void setIs_boss(String is_boss) {
                this.is_boss = is_boss;
            }

            public List<GoodsListBean> getGoods_list() {
                return goods_list;
            }

            public void setGoods_list(List<GoodsListBean> goods_list) {
                this.goods_list = goods_list;
            }

            /**
             * Cover picture entry; its three fields are all text and each stays null until set, so
             * any numeric use of h or w needs parsing and a null check.
             */
            public static class PicBean {
                private String h;
                private String url;
                private String w;

                public String getH() {
                    return h;
                }

                public void setH(String h) {
                    this.h = h;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public String getW() {
                    return w;
                }

                public void setW(String w) {
                    this.w = w;
                }

            }

            /**
             * One good attached to a video; price is text, so sums or comparisons of prices need
             * it parsed, and it is null when unset.
             */
            public static class GoodsListBean {
                private String des;
                private String id;
                private String img;
                private String title;
                private String price;
                private String img_des;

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

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getImg_des() {
                    return img_des;
                }

                public void setImg_des(String img_des) {
                    this.img_des = img_des;
                }
            }

        }

    }

    /**
     * One tab: n and v are plain text; act is an int and reads 0 until setAct runs.
     */
    public static class SubCateBean {
        private String n;
        private int act;
        private String v;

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

        public int getAct() {
            return act;
        }

        public void setAct(int act) {
            this.act = act;
        }

    }

    /**
     * Only the page size is carried here; it reads 0 when never set, so a caller dividing by it or
     * using it as a loop step must guard against 0.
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
