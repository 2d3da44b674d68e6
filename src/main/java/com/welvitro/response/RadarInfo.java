/*
 * Reply of the Radar/info call: ai_interest, ai_7day, ai_hd, ai_myhd, status, info and more. Nested
 * classes hold the entries of its lists and objects.
 */
package com.welvitro.response;

import java.util.List;

/**
 * Holder for this reply with no logic: each setter stores its argument as given and each getter
 * returns it, so callers share the same list objects. Apart from the four ai_ lists it carries
 * scalar profile fields (mobile, im_id, headImg, nickName, des, des_handover) and a paged data
 * list.
 */
public class RadarInfo {

    /**
     * Elements are boxed Integers, so an element may be null, and unboxing it to int would throw a
     * NullPointerException.
     */
    private List<Integer> ai_interest;
    /**
     * ai_7day, ai_hd and ai_myhd each hold title and v pairs, but in three distinct element types,
     * so one list cannot be assigned to another field.
     */
    private List<Ai7dayBean> ai_7day;
    private List<AiHdBean> ai_hd;
    private List<AiMyhdBean> ai_myhd;
    /**
     * The int status reads 0 when absent; info next to it stays null.
     */
    private int status;
    private String info;
    /**
     * Elements are RadarInfo.DataBean, unrelated to Radar.DataBean or RadarClue.DataBean. Code in
     * the same package must qualify the outer class to tell them apart.
     */
    private List<DataBean> data;
    private PageBean page;
    private String mobile;
    private String im_id;
    private String headImg;
    private String nickName;
    private String des;
    /**
     * A second String separate from des; setting one does not change the other.
     */
    private String des_handover;

    public List<Integer> getAi_interest() {
        return ai_interest;
    }

    public void setAi_interest(List<Integer> ai_interest) {
        this.ai_interest = ai_interest;
    }

    public List<Ai7dayBean> getAi_7day() {
        return ai_7day;
    }

    public void setAi_7day(List<Ai7dayBean> ai_7day) {
        this.ai_7day = ai_7day;
    }

    public List<AiHdBean> getAi_hd() {
        return ai_hd;
    }

    public void setAi_hd(List<AiHdBean> ai_hd) {
        this.ai_hd = ai_hd;
    }

    public List<AiMyhdBean> getAi_myhd() {
        return ai_myhd;
    }

    public void setAi_myhd(List<AiMyhdBean> ai_myhd) {
        this.ai_myhd = ai_myhd;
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

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getDes_handover() {
        return des_handover;
    }

    public void setDes_handover(String des_handover) {
        this.des_handover = des_handover;
    }

    /**
     * One item of the data list. The int fields color, style, is_before and jump_type read 0 when
     * unset, and the String fields read null.
     */
    public static class DataBean {
        private int color;
        private int style;
        private String title;
        private String create_time;
        private String text;
        private int is_before;
        private int jump_type;
        private String item_id;
        private String other;
        private String url_title;
        private String url;

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public int getStyle() {
            return style;
        }

        public void setStyle(int style) {
            this.style = style;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public int getIs_before() {
            return is_before;
        }

        public void setIs_before(int is_before) {
            this.is_before = is_before;
        }

        public int getJump_type() {
            return jump_type;
        }

        public void setJump_type(int jump_type) {
            this.jump_type = jump_type;
        }

        public String getItem_id() {
            return item_id;
        }

        public void setItem_id(String item_id) {
            this.item_id = item_id;
        }

        public String getOther() {
            return other;
        }

        public void setOther(String other) {
            this.other = other;
        }

        public String getUrl_title() {
            return url_title;
        }

        public void setUrl_title(String url_title) {
            this.url_title = url_title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Declares no fields or methods and is distinct from Radar.DataBean.GoodsListBean.
         */
        public static class GoodsListBean {
        }

    }

    /**
     * A title with an int value v, which reads 0 if the reply left it unset.
     */
    public static class Ai7dayBean {
        private String title;
        private int v;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getV() {
            return v;
        }

        public void setV(int v) {
            this.v = v;
        }

    }

    /**
     * Same title and v shape as Ai7dayBean but a separate type, so instances are not
     * interchangeable.
     */
    public static class AiHdBean {
        private String title;
        private int v;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getV() {
            return v;
        }

        public void setV(int v) {
            this.v = v;
        }

    }

    /**
     * A third copy of the title and v shape, distinct from both Ai7dayBean and AiHdBean.
     */
    public static class AiMyhdBean {
        private String title;
        private int v;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getV() {
            return v;
        }

        public void setV(int v) {
            this.v = v;
        }

    }

    /**
     * Holds only pageSize, unlike RadarClue.PageBean, which also carries dataTotal.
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
