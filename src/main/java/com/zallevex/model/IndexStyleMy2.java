/*
 * The server's reply to Index/stylemy, as ZhuanShuMY2NViewHolder and ZhuanShuMYActivity read it:
 * status, info, data (DataBean rows), cate (CateBean rows), banner (BannerBean rows), is_tips, fillter
 * (FillterBean rows), tips, btn_des.
 */
package com.zallevex.model;

import java.util.List;

/**
 * Each field is private and reached only through its get/set pair, which store and return values
 * as given with no checks or conversion; a fresh instance has every String and List field null.
 */
public class IndexStyleMy2 {
    /**
     * Kept as a String, unlike the int status in InviteFriends, so a caller must compare it with
     * equals rather than ==, and the text "1" and the number 1 are not interchangeable.
     */
    private String status;
    private String info;
    /**
     * The setter keeps the list reference it is given and the getter hands that same list back, so
     * adding to or clearing the returned list changes this object's data too; the same holds for
     * cate, banner and fillter.
     */
    private List<DataBean> data;
    private List<CateBean> cate;
    private List<BannerBean> banner;
    /**
     * is_tips, tips and btn_des are plain Strings; nothing here relates is_tips to tips or checks
     * what text it holds.
     */
    private String is_tips;
    private List<FillterBean> fillter;
    private String tips;
    private String btn_des;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public List<CateBean> getCate() {
        return cate;
    }

    public void setCate(List<CateBean> cate) {
        this.cate = cate;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public String getIs_tips() {
        return is_tips;
    }

    public void setIs_tips(String is_tips) {
        this.is_tips = is_tips;
    }

    public List<FillterBean> getFillter() {
        return fillter;
    }

    public void setFillter(List<FillterBean> fillter) {
        this.fillter = fillter;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getBtn_des() {
        return btn_des;
    }

    public void setBtn_des(String btn_des) {
        this.btn_des = btn_des;
    }

    /**
     * A separate type from ItemsIndex.CateBean: this one has act but no url, so a value of one
     * cannot be assigned to the other.
     */
    public static class CateBean {
        private String id;
        private String img;
        private String name;
        private String act;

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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAct() {
            return act;
        }

        public void setAct(String act) {
            this.act = act;
        }
    }

    /**
     * Distinct from IndexStyleMy.DataBean even though both are named DataBean; code that imports
     * both must qualify them by their outer class.
     */
    public static class DataBean {
        private String id;
        /**
         * goods_id and img appear both here and on each ImgsBean in imgs; the class keeps these
         * values independent and never checks that they agree.
         */
        private String goods_id;
        private String img;
        /**
         * Null until set, so callers reading getImgs must handle a null list as well as an empty
         * one.
         */
        private List<ImgsBean> imgs;
        private String intro;
        private String title;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public List<ImgsBean> getImgs() {
            return imgs;
        }

        public void setImgs(List<ImgsBean> imgs) {
            this.imgs = imgs;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public static class ImgsBean {
            /**
             * price is a String, so any arithmetic or formatting needs parsing by the caller; a
             * value that is not numeric passes through here untouched.
             */
            private String price;
            private String img;
            private String goods_id;

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }
        }
    }

    /**
     * Same six String fields as ItemsIndex.BannerBean, declared in a different order, but a
     * separate type, so a banner from one reply cannot be passed where the other is expected
     * without copying each field.
     */
    public static class BannerBean {
        private String url;
        private String title;
        private String itemId;
        private String img;
        private String code;
        private String bgimg;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getBgimg() {
            return bgimg;
        }

        public void setBgimg(String bgimg) {
            this.bgimg = bgimg;
        }
    }

    /**
     * Unlike ItemsIndex.FillterBean this one does not implement Serializable, so Java object
     * serialization of it fails.
     */
    public static class FillterBean {
        private String name;
        private String type;
        private List<ValueBean> value;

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
         * The list in FillterBean.value may be null or empty; nothing here requires it to hold at
         * least one entry.
         */
        public static class ValueBean {
            /**
             * act is an int here, defaulting to 0 when unset, while CateBean above and
             * ItemsIndex.TagBean hold act as a String.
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
