/*
 * The server's reply to Score/add_submit and Score/info, as DuiHuanXQActivity reads it: status (int),
 * info, ad (AdBean).
 */
package com.zallevex.model;

/**
 * status is a primitive int, so a new ScoreInfo reports 0 until setStatus runs, and getStatus can
 * never return null; info and ad start as null.
 */
public class ScoreInfo {
    private int status;
    private String info;
    /**
     * ad holds a single AdBean, not a list, and getAd hands back that same instance, so edits made
     * through it change this reply.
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
     * AdBean is a static nested class, so it can be built on its own as new ScoreInfo.AdBean(); it
     * is a separate type from ShipmbeditBeforeResponse.AdBean despite the shared simple name, so
     * code that uses both must qualify one of them.
     */
    public static class AdBean {
        private String title;
        private String des;
        /**
         * score, lng and lat are Strings, so callers that want numbers must parse them;
         * Double.parseDouble throws NumberFormatException on text such as "" and
         * NullPointerException on null.
         */
        private String score;
        private String score_des;
        private String intro;
        private String phone;
        private String lng;
        private String lat;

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

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getScore_des() {
            return score_des;
        }

        public void setScore_des(String score_des) {
            this.score_des = score_des;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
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
