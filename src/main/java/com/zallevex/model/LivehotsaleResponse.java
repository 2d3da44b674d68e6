/*
 * The server's reply to Livehotsale, as ShengzhuanzhiboFragment and ShengzhuanzhiboHolder read it:
 * status, info, fillter (FillterBean rows), data (DataBean rows), recom_cate (RecomCateBean rows),
 * banner (BannerBean rows), tab (TabBean rows).
 */
package com.zallevex.model;

import java.util.List;

/**
 * Groups one reply into a status and info pair plus five lists, each of a nested type defined
 * below. Every list field starts null, so a list that was never set makes its getter return null
 * rather than an empty list.
 */
public class LivehotsaleResponse {
    private String status;
    private String info;
    /**
     * The field name is written fillter, and no annotation maps another key to it. So this name
     * must match the reply's key letter for letter, or the list stays null.
     */
    private List<FillterBean> fillter;
    private List<DataBean> data;
    private List<RecomCateBean> recom_cate;
    private List<BannerBean> banner;
    private List<TabBean> tab;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * getFillter hands back the stored list itself. Sorting or removing rows through it changes
     * what every later caller of this object sees.
     */
    public List<FillterBean> getFillter() {
        return fillter;
    }

    public void setFillter(List<FillterBean> fillter) {
        this.fillter = fillter;
    }

    /**
     * data holds the DataBean rows. Like the other list getters, it returns null when nothing set
     * the list, so loops over it need a null check first.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public List<RecomCateBean> getRecom_cate() {
        return recom_cate;
    }

    public void setRecom_cate(List<RecomCateBean> recom_cate) {
        this.recom_cate = recom_cate;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public List<TabBean> getTab() {
        return tab;
    }

    public void setTab(List<TabBean> tab) {
        this.tab = tab;
    }

    /**
     * One row of data. Every value is stored as a String, including the is_ values, like_num,
     * join_num and goods_price. Callers therefore compare these as text and parse any number
     * themselves.
     */
    public static class DataBean {
        private String is_pwd;
        private String id;
        private String is_hf;
        private String video_url;
        private String uid;
        private String nickName;
        private String headimg;
        /**
         * like_num and join_num are text, so a count such as "12" must be parsed before
         * arithmetic. A null or non-numeric value makes Integer.parseInt throw.
         */
        private String like_num;
        private String img;
        private String is_up;
        private String player;
        private String file_id;
        private String title;
        private String join_num;
        private String goods_img;
        private String goods_title;
        /**
         * goods_price stays a String as received, which keeps exactly the digits that were sent.
         * Converting it to a double for arithmetic can lose that exactness, so display code can
         * use the text directly.
         */
        private String goods_price;
        private String is_cps;
        private String goods_id;
        /**
         * tags is the only list inside a row and holds plain strings. It is null when unset, and
         * getTags returns that same list object, not a copy.
         */
        private List<String> tags;

        public String getIs_pwd() {
            return is_pwd;
        }

        public void setIs_pwd(String is_pwd) {
            this.is_pwd = is_pwd;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIs_hf() {
            return is_hf;
        }

        public void setIs_hf(String is_hf) {
            this.is_hf = is_hf;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getLike_num() {
            return like_num;
        }

        public void setLike_num(String like_num) {
            this.like_num = like_num;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getIs_up() {
            return is_up;
        }

        public void setIs_up(String is_up) {
            this.is_up = is_up;
        }

        public String getPlayer() {
            return player;
        }

        public void setPlayer(String player) {
            this.player = player;
        }

        public String getFile_id() {
            return file_id;
        }

        public void setFile_id(String file_id) {
            this.file_id = file_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getJoin_num() {
            return join_num;
        }

        public void setJoin_num(String join_num) {
            this.join_num = join_num;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }

        public String getGoods_title() {
            return goods_title;
        }

        public void setGoods_title(String goods_title) {
            this.goods_title = goods_title;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public String getIs_cps() {
            return is_cps;
        }

        public void setIs_cps(String is_cps) {
            this.is_cps = is_cps;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }
    }

    /**
     * A tab entry of three strings, img, jump and value. They are kept exactly as received, with
     * no checks or defaults applied here.
     */
    public static class TabBean {
        private String img;
        private String jump;
        private String value;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getJump() {
            return jump;
        }

        public void setJump(String jump) {
            this.jump = jump;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Holds an img and a name as two plain strings, each null until set.
     */
    public static class CateBean {
        private String img;
        private String name;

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
    }

    /**
     * Each recom_cate entry wraps a further list, so recom_cate is a list of lists. Reading one
     * item takes getRecom_cate().get(i).getList().get(j), with a null check needed at both levels.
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
         * An inner item of a recom_cate entry, holding jump, name, url and img as independent
         * strings. Nothing here chooses between jump and url or fills one from the other.
         */
        public static class ListBean {
            private String jump;
            private String name;
            private String url;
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

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }
    }

    /**
     * A banner entry in which bgimg and img are two separate image values with no fallback between
     * them. itemId is camel case, unlike most keys in this reply, so its field name must keep that
     * exact case.
     */
    public static class BannerBean {
        private String bgimg;
        private String code;
        private String img;
        private String itemId;
        private String title;
        private String url;

        public String getBgimg() {
            return bgimg;
        }

        public void setBgimg(String bgimg) {
            this.bgimg = bgimg;
        }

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

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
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
    }

    /**
     * A filter group. Here the field named value is a list of ValueBean options, while inside each
     * option value is a single string, so code reading a filter works on two different things both
     * called value.
     */
    public static class FillterBean {
        /**
         * lineCount is a String even though its name reads as a count. A caller that uses it as a
         * number must parse it, for example "3" to 3, and choose its own fallback for null.
         */
        private String lineCount;
        private String name;
        private String type;
        private List<ValueBean> value;

        public String getLineCount() {
            return lineCount;
        }

        public void setLineCount(String lineCount) {
            this.lineCount = lineCount;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<ValueBean> getValue() {
            return value;
        }

        public void setValue(List<ValueBean> value) {
            this.value = value;
        }

        /**
         * One option inside a filter group: name and value strings plus the int act.
         */
        public static class ValueBean {
            /**
             * act is the only primitive among these classes' fields in this reply, so it can never
             * be null. When nothing sets it, it reads 0, which a caller can't tell apart from a 0
             * that was actually sent.
             */
            private int act;
            private String name;
            private String value;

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

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
