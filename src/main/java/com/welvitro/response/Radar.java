/*
 * Reply of the Radar/index call: data, page, mobile_tips, counts, counts_des, status and more.
 * Nested classes hold the entries of its lists and objects.
 */
package com.welvitro.response;

import java.util.List;

/**
 * Plain holder with no logic. Every setter stores the value it is given without a check, and every
 * getter hands back that same object. A list read through getData or getCounts and then changed
 * therefore also changes this reply. Unset object fields read null and status reads 0.
 */
public class Radar {

    private List<DataBean> data;
    private PageBean page;
    private String mobile_tips;
    /**
     * Items are kept as text, so a caller that needs numbers must parse each one.
     */
    private List<String> counts;
    /**
     * A single CountsDesBean object, not a list, unlike data and counts.
     */
    private CountsDesBean counts_des;
    /**
     * An int, so a reply with no status value leaves it at 0, which cannot be told apart from an
     * explicit 0.
     */
    private int status;
    /**
     * Stays null when the reply sets none.
     */
    private String info;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public String getMobile_tips() {
        return mobile_tips;
    }

    public void setMobile_tips(String mobile_tips) {
        this.mobile_tips = mobile_tips;
    }

    public List<String> getCounts() {
        return counts;
    }

    public void setCounts(List<String> counts) {
        this.counts = counts;
    }

    public CountsDesBean getCounts_des() {
        return counts_des;
    }

    public void setCounts_des(CountsDesBean counts_des) {
        this.counts_des = counts_des;
    }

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

    /**
     * One entry of the data list. Its first twelve fields are private and reached through
     * accessors. The fields from inform_url on are public, so code can read or write them directly
     * and skip the setters.
     */
    public static class DataBean {
        private String nickName;
        private String create_time;
        private String des;
        private String nodes;
        /**
         * A boolean here, while RadarClue.DataBean keeps look as an int, so values cannot be
         * copied between the two without conversion.
         */
        private boolean look;
        private String mobile;
        private String im_id;
        private int sex;
        private String img;
        private int is_god;
        /**
         * Entries typed DesInfoData. This list belongs to the entry and is separate from Radar's
         * own data list of DataBean.
         */
        private List<DesInfoData> data;
        /**
         * The entry's id is a String, so equality checks need equals rather than ==.
         */
        private String id;
        public String inform_url;
        public String share_title;
        /**
         * views_num, like_num and share_num are held as Strings, so counting or comparing them as
         * numbers needs a parse that may fail on non-numeric text.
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
         * can_delete and is_boss are Strings here, while PosterInfo keeps is_boss as an int.
         */
        public String can_delete;
        public String is_boss;
        /**
         * Elements are GoodsListBean, which declares no fields, so each element carries no data.
         */
        public List<GoodsListBean> goods_list;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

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

        public String getNodes() {
            return nodes;
        }

        public void setNodes(String nodes) {
            this.nodes = nodes;
        }

        public boolean isLook() {
            return look;
        }

        public void setLook(boolean look) {
            this.look = look;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getIm_id() {
            return im_id;
        }

        public void setIm_id(String im_id) {
            this.im_id = im_id;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getIs_god() {
            return is_god;
        }

        public void setIs_god(int is_god) {
            this.is_god = is_god;
        }

        public List<DesInfoData> getData() {
            return data;
        }

        public void setData(List<DesInfoData> data) {
            this.data = data;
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

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<GoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        /**
         * Declares nothing; it only gives goods_list an element type.
         */
        public static class GoodsListBean {
        }

    }

    /**
     * Carries only pageSize. It is a different type from the PageBean classes nested in RadarClue,
     * RadarInfo and the Sms replies, so one cannot be assigned to another.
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

    /**
     * Holds three independent String fields with no link between them, each null until set.
     */
    public static class CountsDesBean {
        private String headimg;
        private String img;
        private String title;

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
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

    }
}
