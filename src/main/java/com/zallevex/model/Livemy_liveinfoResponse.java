/*
 * The server's reply to Livemy/liveinfo, as WodeZhiBoXiangQingActivity reads it: des, time_left,
 * time_right, is_pwd, onoff, is_fans_log, img, share_img, and 9 more values.
 */
package com.zallevex.model;

import java.util.List;

/**
 * A single detail reply with fourteen strings and three lists. live_data, sale_data and intro each
 * hold rows of an n and v pair, but each list uses its own nested type.
 */
public class Livemy_liveinfoResponse {
    private String des;
    /**
     * time_left and time_right are two independent strings as received. Nothing here joins them,
     * parses them or checks one against the other.
     */
    private String time_left;
    private String time_right;
    private String is_pwd;
    private String onoff;
    private String is_fans_log;
    /**
     * img, share_img and mini_img are three separate image values with no fallback between them. A
     * null share_img is not replaced by img here, so a caller that needs a fallback must supply
     * it.
     */
    private String img;
    private String share_img;
    private String mini_img;
    /**
     * live_data and sale_data rows both carry n and v. LiveDataBean also has picid, so the two
     * types can't share one list without a conversion step.
     */
    private List<LiveDataBean> live_data;
    private List<SaleDataBean> sale_data;
    private String is_hf;
    private String player;
    private String id;
    /**
     * headimg is all lower case here, while the fans and collect replies use headImg. The key's
     * case differs by reply, and each field must match its own.
     */
    private String headimg;
    private String nickName;
    private List<IntroBean> intro;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getTime_left() {
        return time_left;
    }

    public void setTime_left(String time_left) {
        this.time_left = time_left;
    }

    public String getTime_right() {
        return time_right;
    }

    public void setTime_right(String time_right) {
        this.time_right = time_right;
    }

    public String getIs_pwd() {
        return is_pwd;
    }

    public void setIs_pwd(String is_pwd) {
        this.is_pwd = is_pwd;
    }

    public String getOnoff() {
        return onoff;
    }

    public void setOnoff(String onoff) {
        this.onoff = onoff;
    }

    public String getIs_fans_log() {
        return is_fans_log;
    }

    public void setIs_fans_log(String is_fans_log) {
        this.is_fans_log = is_fans_log;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getShare_img() {
        return share_img;
    }

    public void setShare_img(String share_img) {
        this.share_img = share_img;
    }

    public String getMini_img() {
        return mini_img;
    }

    public void setMini_img(String mini_img) {
        this.mini_img = mini_img;
    }

    public List<LiveDataBean> getLive_data() {
        return live_data;
    }

    public void setLive_data(List<LiveDataBean> live_data) {
        this.live_data = live_data;
    }

    public List<SaleDataBean> getSale_data() {
        return sale_data;
    }

    public void setSale_data(List<SaleDataBean> sale_data) {
        this.sale_data = sale_data;
    }

    public String getIs_hf() {
        return is_hf;
    }

    public void setIs_hf(String is_hf) {
        this.is_hf = is_hf;
    }

    public String getPlayer() {
        return player;
    }

    public void setPlayer(String player) {
        this.player = player;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public List<IntroBean> getIntro() {
        return intro;
    }

    public void setIntro(List<IntroBean> intro) {
        this.intro = intro;
    }

    /**
     * A live_data row holding n and v as strings plus the int picid.
     */
    public static class LiveDataBean {
        private String n;
        private String v;
        /**
         * Unlike n and v, picid is public and an int. Code can assign it directly as well as
         * through setPicid, and it reads 0 until something sets it.
         */
        public int picid;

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

        public int getPicid() {
            return picid;
        }

        public void setPicid(int picid) {
            this.picid = picid;
        }
    }

    /**
     * Has the same two strings as LiveDataBean but no picid. The two types are unrelated, so a
     * SaleDataBean can't be cast to a LiveDataBean.
     */
    public static class SaleDataBean {
        private String n;
        private String v;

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
    }

    /**
     * intro rows hold the same n and v pair again, in a type of their own.
     */
    public static class IntroBean {
        private String n;
        private String v;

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
    }
}
