/*
 * The server's reply to Liveadd/liveBefore, as UpdateVideoActivity reads it: status, data
 * (UpDateVideoChooseTypeBean rows), img, goRealname, online_state, alert (AlertBean).
 */
package com.zallevex.model;

import com.zallevex.activity.UpdateVideoActivity;

import java.util.List;

/**
 * The data list's element type is nested inside UpdateVideoActivity. This model therefore compiles
 * only together with that activity class, and renaming or moving that nested type must be matched
 * here and in LiveaddVideoBeforeResponse.
 */
public class LiveaddLiveBeforeResponse {
    private String status;
    private List<UpdateVideoActivity.UpDateVideoChooseTypeBean> data;
    private String img;
    /**
     * goRealname and online_state are strings returned exactly as stored. Nothing in this class
     * interprets them.
     */
    private String goRealname;
    private String online_state;
    /**
     * alert stays null until set. The getter returns the stored AlertBean itself, so callers check
     * it for null before reading its text.
     */
    private AlertBean alert;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<UpdateVideoActivity.UpDateVideoChooseTypeBean> getData() {
        return data;
    }

    public void setData(List<UpdateVideoActivity.UpDateVideoChooseTypeBean> data) {
        this.data = data;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getGoRealname() {
        return goRealname;
    }

    public void setGoRealname(String goRealname) {
        this.goRealname = goRealname;
    }

    public String getOnline_state() {
        return online_state;
    }

    public void setOnline_state(String online_state) {
        this.online_state = online_state;
    }

    public AlertBean getAlert() {
        return alert;
    }

    public void setAlert(AlertBean alert) {
        this.alert = alert;
    }

    /**
     * title, des and btntxt are three independent strings. None is required, and any of them can
     * be null while the others are filled in.
     */
    public static class AlertBean {
        private String btntxt;
        private String des;
        private String title;

        public String getBtntxt() {
            return btntxt;
        }

        public void setBtntxt(String btntxt) {
            this.btntxt = btntxt;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
