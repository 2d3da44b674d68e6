/*
 * The server's reply to Vip/home, as QuanYiPageFragment and QuanyiFragment read it: status, info, page
 * (PageBean), data (DataBean rows), show_goods, isbtn, btn_img, headImg, and 12 more values.
 */
package com.zallevex.model;

import java.util.List;

/**
 * Holds twenty top-level values. page and share are nested objects, and data, recom_cate, menu and
 * cate are lists. The other fourteen are plain Strings, each null until its setter is called, so a
 * reader must expect null on any of them.
 */
public class Vip_homeResponse {
    private String status;
    private String info;
    /**
     * page carries nothing but pageSize, as text. If page was never set, getPage() returns null,
     * and chaining getPage().getPageSize() throws a NullPointerException.
     */
    private PageBean page;
    /**
     * data is the only list here whose rows carry price and goods_money. Both are Strings, so any
     * sum or comparison of amounts needs parsing first.
     */
    private List<DataBean> data;
    /**
     * show_goods and isbtn are Strings, not booleans, so a test on either compares text. An unset
     * one reads as null, and calling equals on it throws unless the literal is put first.
     */
    private String show_goods;
    private String isbtn;
    private String btn_img;
    private String headImg;
    private String nickName;
    private String txName;
    private String grade;
    private String vipTime;
    private String des;
    private String inviter_code;
    /**
     * recom_cate is a list of RecomCateBean, and each of those wraps its own list. The data is
     * therefore two levels deep, and either level can be null.
     */
    private List<RecomCateBean> recom_cate;
    private List<MenuBean> menu;
    private String invite_url;
    /**
     * share uses this class's own ShareBean. That is a separate type from the ShareBean classes in
     * Vip_shareObjResponse and Vip_share2ObjResponse, so moving values between them means copying
     * field by field.
     */
    private ShareBean share;
    private String bm_url;
    /**
     * cate holds Vip_homeResponse.CateBean rows with only name and id. These are unrelated to
     * UxallcateResponse.CateBean, which also has img, jump and url.
     */
    private List<CateBean> cate;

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
     * Returns the stored list itself, not a copy, so changes made through it show up for every
     * later caller of getData.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getShow_goods() {
        return show_goods;
    }

    public void setShow_goods(String show_goods) {
        this.show_goods = show_goods;
    }

    public String getIsbtn() {
        return isbtn;
    }

    public void setIsbtn(String isbtn) {
        this.isbtn = isbtn;
    }

    public String getBtn_img() {
        return btn_img;
    }

    public void setBtn_img(String btn_img) {
        this.btn_img = btn_img;
    }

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

    public String getTxName() {
        return txName;
    }

    public void setTxName(String txName) {
        this.txName = txName;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getVipTime() {
        return vipTime;
    }

    public void setVipTime(String vipTime) {
        this.vipTime = vipTime;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getInviter_code() {
        return inviter_code;
    }

    public void setInviter_code(String inviter_code) {
        this.inviter_code = inviter_code;
    }

    public List<RecomCateBean> getRecom_cate() {
        return recom_cate;
    }

    public void setRecom_cate(List<RecomCateBean> recom_cate) {
        this.recom_cate = recom_cate;
    }

    public List<MenuBean> getMenu() {
        return menu;
    }

    public void setMenu(List<MenuBean> menu) {
        this.menu = menu;
    }

    public String getInvite_url() {
        return invite_url;
    }

    public void setInvite_url(String invite_url) {
        this.invite_url = invite_url;
    }

    public ShareBean getShare() {
        return share;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }

    public String getBm_url() {
        return bm_url;
    }

    public void setBm_url(String bm_url) {
        this.bm_url = bm_url;
    }

    public List<CateBean> getCate() {
        return cate;
    }

    public void setCate(List<CateBean> cate) {
        this.cate = cate;
    }

    /**
     * price and goods_money are both text. Comparing them as strings gives "100" before "9", so
     * parse them before comparing. is_good is also a String rather than a boolean.
     */
    public static class DataBean {
        private String id;
        private String img;
        private String title;
        private String price;
        private String is_good;
        private String goods_money;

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

        public String getIs_good() {
            return is_good;
        }

        public void setIs_good(String is_good) {
            this.is_good = is_good;
        }

        public String getGoods_money() {
            return goods_money;
        }

        public void setGoods_money(String goods_money) {
            this.goods_money = goods_money;
        }
    }

    /**
     * Has the same jump, name, url and img fields as RecomCateBean.ListBean, plus id. The two are
     * distinct types, so code that handles both has to treat each one on its own.
     */
    public static class MenuBean {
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

    /**
     * Wraps only a list. A RecomCateBean can exist with its inner list still null, so check
     * getList() for null even after checking the outer row.
     */
    public static class RecomCateBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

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
     * Matches the shape of item_myResponse.PageBean but is a separate type. pageSize is a String
     * that must be parsed before it is used as a number.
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

    /**
     * Has nine String fields, one more than the ShareBean classes in Vip_shareObjResponse and
     * Vip_share2ObjResponse: the extra one is shareUrl. shareUrl and webpageUrl are stored
     * independently, and nothing here keeps them in step.
     */
    public static class ShareBean {
        private String shareDes;
        private String shareImg;
        private String shareTitle;
        private String shareUrl;
        private String webpageUrl;
        private String userName;
        private String path;
        private String poster;
        private String miniprogramType;

        public String getShareDes() {
            return shareDes;
        }

        public void setShareDes(String shareDes) {
            this.shareDes = shareDes;
        }

        public String getShareImg() {
            return shareImg;
        }

        public void setShareImg(String shareImg) {
            this.shareImg = shareImg;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public String getWebpageUrl() {
            return webpageUrl;
        }

        public void setWebpageUrl(String webpageUrl) {
            this.webpageUrl = webpageUrl;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getPoster() {
            return poster;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        public String getMiniprogramType() {
            return miniprogramType;
        }

        public void setMiniprogramType(String miniprogramType) {
            this.miniprogramType = miniprogramType;
        }
    }

    /**
     * Each row holds just two Strings, both null until set. Nothing here checks that ids are
     * unique across the list.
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
}
