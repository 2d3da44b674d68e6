/*
 * Describes one JSON document read with Gson: each private field carries a SerializedName giving
 * the exact JSON key that fills it, and a plain getter and setter pair exposes it. Besides the
 * top-level strings, the model nests Share (used twice, for share and bm_share), TotalAmount, and
 * a list of Tab entries, each holding its own list of Tab.Data rows. Gson writes fields directly
 * by reflection, so the setters play no part in parsing, and any key missing from the JSON leaves
 * its field null. Nearly every value, flags included, is a String.
 */
package com.zallevex.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeMineModel {

    /**
     * Both come straight from the JSON keys status and info; unlike AmountIndex, status here is a
     * String, so code must compare it as text.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("info")
    private String info;
    /**
     * Kept as a String, so tests against it must be text comparisons and must cope with null when
     * the JSON omits is_u.
     */
    @SerializedName("is_u")
    private String isU;
    /**
     * Gson reads the generic type of this field, so each element of the JSON array becomes a Tab
     * with its own nested data list; an absent key leaves the list null rather than empty.
     */
    @SerializedName("tab")
    private List<Tab> tab;
    @SerializedName("des")
    private String des;
    @SerializedName("title1")
    private String title1;
    @SerializedName("des1")
    private String des1;
    @SerializedName("title2")
    private String title2;
    @SerializedName("des2")
    private String des2;
    @SerializedName("is_show")
    private String isShow;
    /**
     * share and bm_share both parse into the same Share class, so they have one field set; keys
     * that one object lacks stay null in that instance only.
     */
    @SerializedName("share")
    private Share share;
    @SerializedName("fission_money")
    private String fissionMoney;
    @SerializedName("bm_share")
    private Share bmShare;
    @SerializedName("bm_url")
    private String bmUrl;
    @SerializedName("cooperation_url")
    private String cooperationUrl;
    @SerializedName("inviter_code")
    private String inviterCode;
    @SerializedName("invite_url")
    private String inviteUrl;
    /**
     * Separate from each Tab's own ios_open: this top-level value and the per-tab values are read
     * from different places in the JSON and may differ.
     */
    @SerializedName("ios_open")
    private String iosOpen;
    @SerializedName("act_economy")
    private String actEconomy;
    @SerializedName("storeShow")
    private String storeShow;
    @SerializedName("liveShow")
    private String liveShow;
    /**
     * A nested TotalAmount object holding n, v and url, not a bare number; the field is null if
     * total_amount is absent.
     */
    @SerializedName("total_amount")
    private TotalAmount totalAmount;
    /**
     * These field names keep the underscores of their JSON keys, and their accessors follow them,
     * so the getter is getP2_btn_tips rather than a camel-case name; renaming the field does not
     * change the key Gson reads.
     */
    @SerializedName("p2_btn_tips")
    private String p2_btn_tips;
    @SerializedName("p3_btn_tips")
    private String p3_btn_tips;
    @SerializedName("p3_lbbtn_tips")
    private String p3_lbbtn_tips;
    @SerializedName("p4_btn_tips")
    private String p4_btn_tips;
    @SerializedName("wxAccountTips")
    private String wxAccountTips;
    /**
     * gradeName, gradeColor, gradeImg and grade are four separate strings; nothing here checks
     * that they agree with one another.
     */
    @SerializedName("gradeName")
    private String gradeName;
    @SerializedName("gradeColor")
    private String gradeColor;
    @SerializedName("gradeImg")
    private String gradeImg;
    @SerializedName("grade")
    private String grade;
    @SerializedName("is_real")
    private String isReal;
    @SerializedName("headImg")
    private String headImg;
    @SerializedName("head_bg")
    private String headBg;
    @SerializedName("nickName")
    private String nickName;
    @SerializedName("txName")
    private String txName;
    @SerializedName("tips_txt")
    private String tips_txt;
    /**
     * Kept as raw text; any date or time parsing is left to the caller.
     */
    @SerializedName("vipTime")
    private String vipTime;

    /**
     * The three URLs below are plain strings passed through untouched; nothing here checks their
     * format.
     */
    @SerializedName("findOrderUrl")
    private String findOrderUrl;
    @SerializedName("helpUrl")
    private String helpUrl;
    @SerializedName("orderUrl")
    private String orderUrl;

    /**
     * Like every accessor here, this returns the stored reference as is, with no default, so a
     * value the JSON never supplied comes back null.
     */
    public String getTips_txt() {
        return tips_txt;
    }

    public void setTips_txt(String tips_txt) {
        this.tips_txt = tips_txt;
    }

    public String getP3_btn_tips() {
        return p3_btn_tips;
    }

    public void setP3_btn_tips(String p3_btn_tips) {
        this.p3_btn_tips = p3_btn_tips;
    }

    public String getP3_lbbtn_tips() {
        return p3_lbbtn_tips;
    }

    public void setP3_lbbtn_tips(String p3_lbbtn_tips) {
        this.p3_lbbtn_tips = p3_lbbtn_tips;
    }

    public String getP4_btn_tips() {
        return p4_btn_tips;
    }

    public void setP4_btn_tips(String p4_btn_tips) {
        this.p4_btn_tips = p4_btn_tips;
    }

    public String getP2_btn_tips() {
        return p2_btn_tips;
    }

    public void setP2_btn_tips(String p2_btn_tips) {
        this.p2_btn_tips = p2_btn_tips;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getInviterCode() {
        return inviterCode;
    }

    public void setInviterCode(String inviterCode) {
        this.inviterCode = inviterCode;
    }

    public String getWxAccountTips() {
        return wxAccountTips;
    }

    public void setWxAccountTips(String wxAccountTips) {
        this.wxAccountTips = wxAccountTips;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getHeadBg() {
        return headBg;
    }

    public void setHeadBg(String headBg) {
        this.headBg = headBg;
    }


    public String getTxName() {
        return txName;
    }

    public void setTxName(String txName) {
        this.txName = txName;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getGradeColor() {
        return gradeColor;
    }

    public void setGradeColor(String gradeColor) {
        this.gradeColor = gradeColor;
    }

    public String getGradeImg() {
        return gradeImg;
    }

    public void setGradeImg(String gradeImg) {
        this.gradeImg = gradeImg;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getIsReal() {
        return isReal;
    }

    public void setIsReal(String isReal) {
        this.isReal = isReal;
    }

    public String getLiveShow() {
        return liveShow;
    }

    public void setLiveShow(String liveShow) {
        this.liveShow = liveShow;
    }

    public String getStoreShow() {
        return storeShow;
    }

    public void setStoreShow(String storeShow) {
        this.storeShow = storeShow;
    }

    public String getActEconomy() {
        return actEconomy;
    }

    public void setActEconomy(String actEconomy) {
        this.actEconomy = actEconomy;
    }

    public String getVipTime() {
        return vipTime;
    }

    public void setVipTime(String vipTime) {
        this.vipTime = vipTime;
    }

    public String getIosOpen() {
        return iosOpen;
    }

    public void setIosOpen(String iosOpen) {
        this.iosOpen = iosOpen;
    }

    public TotalAmount getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(TotalAmount totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getHelpUrl() {
        return helpUrl;
    }

    public void setHelpUrl(String helpUrl) {
        this.helpUrl = helpUrl;
    }

    public String getFindOrderUrl() {
        return findOrderUrl;
    }

    public void setFindOrderUrl(String findOrderUrl) {
        this.findOrderUrl = findOrderUrl;
    }

    public String getOrderUrl() {
        return orderUrl;
    }

    public void setOrderUrl(String orderUrl) {
        this.orderUrl = orderUrl;
    }

    public String getInviteUrl() {
        return inviteUrl;
    }

    public void setInviteUrl(String inviteUrl) {
        this.inviteUrl = inviteUrl;
    }


    public Share getShare() {
        return share;
    }

    public void setShare(Share share) {
        this.share = share;
    }

    public String getIsU() {
        return isU;
    }

    public void setIsU(String isU) {
        this.isU = isU;
    }

    public String getBmUrl() {
        return bmUrl;
    }

    public void setBmUrl(String bmUrl) {
        this.bmUrl = bmUrl;
    }

    public String getCooperationUrl() {
        return cooperationUrl;
    }

    public void setCooperationUrl(String cooperationUrl) {
        this.cooperationUrl = cooperationUrl;
    }

    public Share getBmShare() {
        return bmShare;
    }

    public void setBmShare(Share bmShare) {
        this.bmShare = bmShare;
    }

    public String getTitle1() {
        return title1;
    }

    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    public String getDes1() {
        return des1;
    }

    public void setDes1(String des1) {
        this.des1 = des1;
    }

    public String getTitle2() {
        return title2;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public String getDes2() {
        return des2;
    }

    public void setDes2(String des2) {
        this.des2 = des2;
    }

    public String getIsShow() {
        return isShow;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public String getFissionMoney() {
        return fissionMoney;
    }

    public void setFissionMoney(String fissionMoney) {
        this.fissionMoney = fissionMoney;
    }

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
     * Returns the same list Gson built, not a copy, so changes made through it are visible to
     * every holder of this model.
     */
    public List<Tab> getTab() {
        return tab;
    }

    public void setTab(List<Tab> tab) {
        this.tab = tab;
    }

    /**
     * Serves both the share and bmShare fields; its nine strings are all optional and independent,
     * with no check that, for example, shareUrl and webpageUrl agree.
     */
    public static class Share {
        @SerializedName("shareTitle")
        private String shareTitle;
        @SerializedName("shareImg")
        private String shareImg;
        @SerializedName("shareUrl")
        private String shareUrl;
        @SerializedName("shareDes")
        private String shareDes;
        @SerializedName("miniprogramType")
        private String miniprogramType;
        @SerializedName("path")
        private String path;
        @SerializedName("userName")
        private String userName;
        @SerializedName("webpageUrl")
        private String webpageUrl;
        @SerializedName("poster")
        private String poster;

        public String getMiniprogramType() {
            return miniprogramType;
        }

        public void setMiniprogramType(String miniprogramType) {
            this.miniprogramType = miniprogramType;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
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

        public String getShareDes() {
            return shareDes;
        }

        public void setShareDes(String shareDes) {
            this.shareDes = shareDes;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getWebpageUrl() {
            return webpageUrl;
        }

        public void setWebpageUrl(String webpageUrl) {
            this.webpageUrl = webpageUrl;
        }

        public String getPoster() {
            return poster;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }
    }

    /**
     * Holds the total_amount object as three strings, n, v and url, each filled from the key of
     * the same name. Any numeric use of v needs parsing first, and each field may be null.
     */
    public static class TotalAmount {

        @SerializedName("n")
        private String n;
        @SerializedName("v")
        private String v;
        @SerializedName("url")
        private String url;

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

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * One entry of the tab array: n and v strings, its own ios_open value, and a list of Data
     * rows. Its toString prints all four fields and expands the list through each row's toString.
     */
    public static class Tab {
        @SerializedName("n")
        private String n;
        @SerializedName("v")
        private String v;
        @SerializedName("ios_open")
        private String iosOpen;
        /**
         * Inside Tab the name Data resolves to the nested Tab.Data class below, which is what Gson
         * builds for each array element.
         */
        @SerializedName("data")
        private List<Data> data;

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

        public String getIosOpen() {
            return iosOpen;
        }

        public void setIosOpen(String iosOpen) {
            this.iosOpen = iosOpen;
        }

        public List<Data> getData() {
            return data;
        }

        /**
         * Builds a debug string by concatenation; a null field prints as the text null, and the
         * data list prints as bracketed, comma-separated Data.toString results, or null when
         * absent.
         */
        @Override
        public String toString() {
            return "Tab{" +
                    "n='" + n + '\'' +
                    ", v='" + v + '\'' +
                    ", iosOpen='" + iosOpen + '\'' +
                    ", data=" + data +
                    '}';
        }

        /**
         * Stores the caller's list reference directly; later edits to that list show up in getData
         * and toString.
         */
        public void setData(List<Data> data) {
            this.data = data;
        }

        /**
         * A row inside a Tab; every field except style is a String, and both des and id are left
         * out of its toString.
         */
        public static class Data {
            @SerializedName("n")
            private String n;
            /**
             * Boxed Integer, so an absent style key gives null; unboxing it into an int, for
             * example in a switch, would throw NullPointerException.
             */
            @SerializedName("style")
            private Integer style;
            @SerializedName("des")
            private String des;
            @SerializedName("id")
            private String id;
            @SerializedName("v")
            private String v;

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

            public String getN() {
                return n;
            }

            public void setN(String n) {
                this.n = n;
            }

            public Integer getStyle() {
                return style;
            }

            public void setStyle(Integer style) {
                this.style = style;
            }

            public String getV() {
                return v;
            }

            public void setV(String v) {
                this.v = v;
            }

            /**
             * Prints only n, style and v; des and id are omitted, and v is written without quotes
             * while n is quoted. For n "a", style 2 and v "b" the result is Data{n='a', style=2,
             * v=b}.
             */
            @Override
            public String toString() {
                return "Data{" +
                        "n='" + n + '\'' +
                        ", style=" + style +
                        ", v=" + v +
                        '}';
            }
        }
    }
}
