/*
 * The server's reply to Usergift/info, as DuiHuanMaActivity reads it: status (int), info, ad (AdBean).
 */
package com.zallevex.model;

/**
 * Reply holder carrying a single nested AdBean rather than a list. status is an int and reads 0
 * until set.
 */
public class UserGiftInfo {
    private int status;
    private String info;
    /**
     * Null until set, so callers reading its fields must check it first.
     */
    private AdBean ad;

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

    public AdBean getAd() {
        return ad;
    }

    public void setAd(AdBean ad) {
        this.ad = ad;
    }

    /**
     * Static nested holder of ten String fields with no conversion or checks. Each reads back what
     * was set, and null otherwise.
     */
    public static class AdBean {
        private String state;
        private String title;
        private String des;
        private String intro;
        private String sn;
        private String ewm;
        private String tips;
        private String phone;
        /**
         * lng and lat are kept as String, so any numeric use needs parsing by the caller, which
         * must also handle null or text that does not parse.
         */
        private String lng;
        private String lat;

        /**
         * state is a String, so callers compare it as text and must allow for null.
         */
        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getEwm() {
            return ewm;
        }

        public void setEwm(String ewm) {
            this.ewm = ewm;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }
    }
}
