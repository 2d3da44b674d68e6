/*
 * The server's reply to Fitting/info, as FittingRoomDetailBottomShowDialog and
 * FittingRoomDetailsActivity read it: status, number (int), img, price, old_price, vip_price_str,
 * vip_color, vip_price_text, and 19 more values.
 */
package com.zallevex.model;

import java.util.List;

/**
 * Mutable holder with 27 fields: nineteen strings, one int, four lists and three nested objects.
 * Each field has a plain getter and setter with no copying or checks, so lists and nested objects
 * are shared by reference with whoever set or read them.
 */
public class FittingInfoResponse {
    private String status;
    /**
     * number is a primitive int, so it is 0 until set and can never be null, unlike the other
     * scalar fields here, which are Strings.
     */
    private int number;
    private String img;
    private String price;
    private String old_price;
    private String vip_price_str;
    private String vip_color;
    private String vip_price_text;
    /**
     * Each SizeStrBean pairs a name with its own list of content strings, so size_str is a list of
     * named string lists.
     */
    private List<SizeStrBean> size_str;
    private String id;
    /**
     * buy_now, goRealname, is_sd and is_share are kept as text; nothing here converts them to
     * booleans.
     */
    private String buy_now;
    private String goRealname;
    private String is_sd;
    private String is_share;
    private String share_btn_txt;
    /**
     * share is a single ShareBean holding userName and path; it is null if never set, so read its
     * fields only after a null check.
     */
    private ShareBean share;
    private String type;
    private String buy_btn_txt;
    /**
     * banner and imgs are two separate string lists; setting one does not touch the other.
     */
    private List<String> banner;
    private String up_tips;
    private String title;
    private List<String> imgs;
    /**
     * is_other is stored apart from other, and the class keeps no rule linking them, so other may
     * be null whatever text is_other holds.
     */
    private String is_other;
    /**
     * other is an OtherBean with a title and its own list of OtherBean.DataBean rows.
     */
    private OtherBean other;
    private String up_jump;
    /**
     * alert_tips is a single Alert_tipsBean holding a title and content; it is null when unset.
     */
    private Alert_tipsBean alert_tips;
    /**
     * addChooseValues is public, unlike every other field in this file, so code can read or
     * replace it directly without going through getAddChooseValues or setAddChooseValues. Both
     * paths reach the same field.
     */
    public List<String> addChooseValues;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOld_price() {
        return old_price;
    }

    public void setOld_price(String old_price) {
        this.old_price = old_price;
    }

    public String getVip_price_str() {
        return vip_price_str;
    }

    public void setVip_price_str(String vip_price_str) {
        this.vip_price_str = vip_price_str;
    }

    public String getVip_color() {
        return vip_color;
    }

    public void setVip_color(String vip_color) {
        this.vip_color = vip_color;
    }

    public String getVip_price_text() {
        return vip_price_text;
    }

    public void setVip_price_text(String vip_price_text) {
        this.vip_price_text = vip_price_text;
    }

    public List<SizeStrBean> getSize_str() {
        return size_str;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list change what getSize_str
     * returns.
     */
    public void setSize_str(List<SizeStrBean> size_str) {
        this.size_str = size_str;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBuy_now() {
        return buy_now;
    }

    public void setBuy_now(String buy_now) {
        this.buy_now = buy_now;
    }

    public String getGoRealname() {
        return goRealname;
    }

    public void setGoRealname(String goRealname) {
        this.goRealname = goRealname;
    }

    public String getIs_sd() {
        return is_sd;
    }

    public void setIs_sd(String is_sd) {
        this.is_sd = is_sd;
    }

    public String getIs_share() {
        return is_share;
    }

    public void setIs_share(String is_share) {
        this.is_share = is_share;
    }

    public String getShare_btn_txt() {
        return share_btn_txt;
    }

    public void setShare_btn_txt(String share_btn_txt) {
        this.share_btn_txt = share_btn_txt;
    }

    public ShareBean getShare() {
        return share;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBuy_btn_txt() {
        return buy_btn_txt;
    }

    public void setBuy_btn_txt(String buy_btn_txt) {
        this.buy_btn_txt = buy_btn_txt;
    }

    public List<String> getBanner() {
        return banner;
    }

    public void setBanner(List<String> banner) {
        this.banner = banner;
    }

    public String getUp_tips() {
        return up_tips;
    }

    public void setUp_tips(String up_tips) {
        this.up_tips = up_tips;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public String getIs_other() {
        return is_other;
    }

    public void setIs_other(String is_other) {
        this.is_other = is_other;
    }

    public OtherBean getOther() {
        return other;
    }

    public void setOther(OtherBean other) {
        this.other = other;
    }

    public String getUp_jump() {
        return up_jump;
    }

    public void setUp_jump(String up_jump) {
        this.up_jump = up_jump;
    }

    public Alert_tipsBean getAlert_tips() {
        return alert_tips;
    }

    public void setAlert_tips(Alert_tipsBean alert_tips) {
        this.alert_tips = alert_tips;
    }

    /**
     * Returns the list reference itself, whether it was stored through setAddChooseValues or
     * assigned straight to the public field.
     */
    public List<String> getAddChooseValues() {
        return addChooseValues;
    }

    public void setAddChooseValues(List<String> addChooseValues) {
        this.addChooseValues = addChooseValues;
    }

    /**
     * SizeStrBean holds a name plus a list of content strings; content may be null or empty, and
     * nothing here checks for either case.
     */
    public static class SizeStrBean {
        private String name;
        private List<String> content;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getContent() {
            return content;
        }

        public void setContent(List<String> content) {
            this.content = content;
        }
    }

    /**
     * OtherBean is static, so it can be built without an outer instance; its data list uses the
     * nested OtherBean.DataBean type, not FittingIndexResponse.DataBean.
     */
    public static class OtherBean {
        private String title;
        private List<DataBean> data;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * This type lacks des_txt, is_imgDes and vip_price_text, which
         * FittingIndexResponse.DataBean has, so rows from the two replies are not interchangeable
         * without copying fields across one by one.
         */
        public static class DataBean {
            private String img;
            private String type;
            private String des;
            private String imgDes;
            private String is_sd;
            private String title;
            /**
             * price, old_price and vip_price_str are text, so any arithmetic or ordering on them
             * must parse first and handle values that are not numbers.
             */
            private String price;
            private String old_price;
            private String vip_price_str;
            private String vip_color;
            private String goods_type;
            private String id;
            private String num_iid;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getDes() {
                return des;
            }

            public void setDes(String des) {
                this.des = des;
            }

            public String getImgDes() {
                return imgDes;
            }

            public void setImgDes(String imgDes) {
                this.imgDes = imgDes;
            }

            public String getIs_sd() {
                return is_sd;
            }

            public void setIs_sd(String is_sd) {
                this.is_sd = is_sd;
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

            public String getOld_price() {
                return old_price;
            }

            public void setOld_price(String old_price) {
                this.old_price = old_price;
            }

            public String getVip_price_str() {
                return vip_price_str;
            }

            public void setVip_price_str(String vip_price_str) {
                this.vip_price_str = vip_price_str;
            }

            public String getVip_color() {
                return vip_color;
            }

            public void setVip_color(String vip_color) {
                this.vip_color = vip_color;
            }

            public String getGoods_type() {
                return goods_type;
            }

            public void setGoods_type(String goods_type) {
                this.goods_type = goods_type;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getNum_iid() {
                return num_iid;
            }

            public void setNum_iid(String num_iid) {
                this.num_iid = num_iid;
            }
        }
    }

    /**
     * ShareBean holds two strings, userName and path, stored without checks; either may be null.
     */
    public static class ShareBean {
        private String userName;
        private String path;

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
    }

    /**
     * Alert_tipsBean holds alert_title and alert_content; either can be null independently of the
     * other.
     */
    public static class Alert_tipsBean {
        private String alert_title;
        private String alert_content;

        public String getAlert_title() {
            return alert_title;
        }

        public void setAlert_title(String alert_title) {
            this.alert_title = alert_title;
        }

        public String getAlert_content() {
            return alert_content;
        }

        public void setAlert_content(String alert_content) {
            this.alert_content = alert_content;
        }
    }
}
