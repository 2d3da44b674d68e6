/*
 * Reply of the Video/shareDetails call: data. Nested classes hold the entries of its lists and
 * objects.
 */
package com.welvitro.response;

import java.util.List;

public class VideoshareDetailsResponse {

    /**
     * The only top-level field: this reply has no status or info, so a caller can't check success
     * here and has only data, which is null until set.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Shared video details; is_god and id are private, the rest public alongside getters and
     * setters, so screens may bypass the accessors for those.
     */
    public static class DataBean {
        /**
         * An int, starting at 0, and reachable only through getIs_god and setIs_god; nothing here
         * limits it to particular values.
         */
        private int is_god;
        /**
         * Private like is_god, so only setId changes it; it is null until set, which callers must
         * allow for.
         */
        private String id;
        public String inform_url;
        /**
         * share_title comes beside title; both are public and start null, so a caller falling back
         * from one to the other must test each.
         */
        public String share_title;
        /**
         * Counts as text: display needs no change, arithmetic needs Integer.parseInt, which throws
         * on null or non-digit text.
         */
        public String views_num;
        public String like_num;
        public String share_num;
        public String str;
        public String title;
        public String video;
        public String user_name;
        public String user_company_name;
        public String user_pic;
        /**
         * Text flags compared with equals; nothing converts them to booleans or fills a default.
         */
        public String can_delete;
        public String is_boss;
        /**
         * The list object is stored and handed back as is, so edits made through getGoods_list
         * reach this reply.
         */
        public List<GoodsListBean> goods_list;

        public int getIs_god() {
            return is_god;
        }

        public void setIs_god(int is_god) {
            this.is_god = is_god;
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

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getViews_num() {
            return views_num;
        }

        public void setViews_num(String views_num) {
            this.views_num = views_num;
        }

        public String getLike_num() {
            return like_num;
        }

        public void setLike_num(String like_num) {
            this.like_num = like_num;
        }

        public String getShare_num() {
            return share_num;
        }

        public void setShare_num(String share_num) {
            this.share_num = share_num;
        }

        public String getStr() {
            return str;
        }

        public void setStr(String str) {
            this.str = str;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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

        /**
         * Returns null, not an empty list, if goods were never set.
         */
        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<GoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        /**
         * Same fields as VideodetailsResponse's goods entries, but a separate class, so an object
         * of one can't be put in a list typed for the other without copying fields one by one.
         */
        public static class GoodsListBean {
            public String id;
            public String img;
            public String title;
            /**
             * Prices as text; comparing price with reference needs both parsed and null-checked.
             */
            public String price;
            public String reference;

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

            public String getReference() {
                return reference;
            }

            public void setReference(String reference) {
                this.reference = reference;
            }

        }

    }
}
