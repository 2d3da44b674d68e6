/*
 * The server's reply to Storeinfo2zp and Storeinfozp, as DPZY_TaVideo2Fragment and
 * DPZY_TaVideoFragment read it: status, info, page (PageBean), data (DataBean rows).
 */
package com.zallevex.model;

import java.util.List;

/**
 * status and info are text and sit beside page and data. page carries only pageSize, so no other
 * paging state is held here.
 */
public class StoreinfozpResponse {
    /**
     * status is a String, unlike the int status in StyleItemCt.
     */
    private String status;
    private String info;
    /**
     * page is null until set, so getPage().getPageSize() without a check throws
     * NullPointerException.
     */
    private PageBean page;
    private List<DataBean> data;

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

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * Returns the stored list itself, not a copy, so appending a later page to it in place changes
     * this response.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Each row holds goods_id, goods_img, goods_title and goods_price as flat strings rather than
     * a nested object, so any of them can be null independently of the row's other values.
     */
    public static class DataBean {
        /**
         * is_hf and is_up are text rather than booleans, so readers compare string values and must
         * allow for null.
         */
        private String is_hf;
        private String video_url;
        private String uid;
        private String nickName;
        private String headimg;
        /**
         * like_num and join_num are held as text; adding to one needs parsing, so "41" becomes 42
         * only after conversion, whereas "41" + 1 yields "411".
         */
        private String like_num;
        private String id;
        private String img;
        private String is_up;
        private String player;
        /**
         * file_id, video_url and player are independent strings, and this class does not check
         * that any of them is set.
         */
        private String file_id;
        private String title;
        private String goods_id;
        private String join_num;
        private String goods_img;
        private String goods_title;
        private String goods_price;
        /**
         * tags is the only list in a row; it is stored by reference and is null until set.
         */
        private List<String> tags;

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

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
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

        /**
         * Returns the stored tag list itself, so editing the result edits this row.
         */
        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }
    }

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
