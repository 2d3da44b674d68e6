/*
 * The server's reply to Livestart/liveBefore, as ShowLiveAlertDialog and ZhiboStartActivity read it:
 * rtmp, id, img, alert (AlertBean).
 */
package com.zallevex.model;

/**
 * Holds rtmp, id and img as text plus a nested AlertBean of title, des and btntxt; setters store
 * references as given, getters return them, and nothing is checked, so each field is null until
 * set.
 */
public class LivestartLiveBeforeResponse {
    private String rtmp;
    /**
     * id is text, not a number; parse it before numeric use.
     */
    private String id;
    private String img;
    private AlertBean alert;

    public String getRtmp() {
        return rtmp;
    }

    public void setRtmp(String rtmp) {
        this.rtmp = rtmp;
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

    public AlertBean getAlert() {
        return alert;
    }

    public void setAlert(AlertBean alert) {
        this.alert = alert;
    }

    /**
     * alert is null until setAlert runs, so check it before calling its getters.
     */
    public static class AlertBean {
        private String title;
        private String des;
        private String btntxt;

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

        public String getBtntxt() {
            return btntxt;
        }

        public void setBtntxt(String btntxt) {
            this.btntxt = btntxt;
        }
    }
}
