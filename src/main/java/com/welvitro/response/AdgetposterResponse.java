/*
 * Reply of the Adget/poster call: card_pics, status, data, info, card_name, card_phone and more.
 * Nested classes hold the entries of its lists and objects.
 */
package com.welvitro.response;

import java.util.List;

public class AdgetposterResponse {

    private List<String> card_pics;
    private int status;
    private DataBean data;
    private String info;
    private String card_name;
    private String card_phone;
    private String card_intro;
    private String card_des;
    private String card_wx;
    private String card_email;
    private String card_address;
    private String card_area;
    private String card_wxewm;
    private String card_pic;

    public List<String> getCard_pics() {
        return card_pics;
    }

    public void setCard_pics(List<String> card_pics) {
        this.card_pics = card_pics;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getCard_name() {
        return card_name;
    }

    public void setCard_name(String card_name) {
        this.card_name = card_name;
    }

    public String getCard_phone() {
        return card_phone;
    }

    public void setCard_phone(String card_phone) {
        this.card_phone = card_phone;
    }

    public String getCard_intro() {
        return card_intro;
    }

    public void setCard_intro(String card_intro) {
        this.card_intro = card_intro;
    }

    public String getCard_des() {
        return card_des;
    }

    public void setCard_des(String card_des) {
        this.card_des = card_des;
    }

    public String getCard_wx() {
        return card_wx;
    }

    public void setCard_wx(String card_wx) {
        this.card_wx = card_wx;
    }

    public String getCard_email() {
        return card_email;
    }

    public void setCard_email(String card_email) {
        this.card_email = card_email;
    }

    public String getCard_address() {
        return card_address;
    }

    public void setCard_address(String card_address) {
        this.card_address = card_address;
    }

    public String getCard_area() {
        return card_area;
    }

    public void setCard_area(String card_area) {
        this.card_area = card_area;
    }

    public String getCard_wxewm() {
        return card_wxewm;
    }

    public void setCard_wxewm(String card_wxewm) {
        this.card_wxewm = card_wxewm;
    }

    public String getCard_pic() {
        return card_pic;
    }

    public void setCard_pic(String card_pic) {
        this.card_pic = card_pic;
    }

    public static class DataBean {
        private String shareImg;
        private String shareUrl;
        private String userName;
        private String path;
        private String shareTitle;
        private String shareDes;

        public String getShareImg() {
            return shareImg;
        }

        public void setShareImg(String shareImg) {
            this.shareImg = shareImg;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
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

        public String getShareTitle() {
            return shareTitle;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public String getShareDes() {
            return shareDes;
        }

        public void setShareDes(String shareDes) {
            this.shareDes = shareDes;
        }

    }
}
