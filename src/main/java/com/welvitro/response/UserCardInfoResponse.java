/*
 * Holds a user's card as flat card_ fields plus status and info, with one list of picture strings.
 * Unlike CardbasicInfoResponse.DataBean, every accessor here reads and writes its field unchanged,
 * with no printNoNull filtering and no lazy list creation, so any field that was never set comes
 * back as null.
 */
package com.welvitro.response;

import java.util.List;

public class UserCardInfoResponse {

    /**
     * All String fields default to null, so callers that display them need their own null
     * handling.
     */
    private String card_wx;
    private String card_wxewm;
    private String card_email;
    private String card_area;
    private String card_address;
    private String card_video;
    private String card_videoimg;
    private String card_name;
    private String card_phone;
    /**
     * card_des and card_intro are separate fields with their own accessors, and setting one leaves
     * the other untouched.
     */
    private String card_des;
    private String card_intro;
    private String card_pic;
    /**
     * status is the only primitive field and reads 0 until set.
     */
    private int status;
    private String info;

    public String getCard_wx() {
        return card_wx;
    }

    public void setCard_wx(String card_wx) {
        this.card_wx = card_wx;
    }

    public String getCard_wxewm() {
        return card_wxewm;
    }

    public void setCard_wxewm(String card_wxewm) {
        this.card_wxewm = card_wxewm;
    }

    public String getCard_email() {
        return card_email;
    }

    public void setCard_email(String card_email) {
        this.card_email = card_email;
    }

    public String getCard_area() {
        return card_area;
    }

    public void setCard_area(String card_area) {
        this.card_area = card_area;
    }

    public String getCard_address() {
        return card_address;
    }

    public void setCard_address(String card_address) {
        this.card_address = card_address;
    }

    public String getCard_video() {
        return card_video;
    }

    public void setCard_video(String card_video) {
        this.card_video = card_video;
    }

    public String getCard_videoimg() {
        return card_videoimg;
    }

    public void setCard_videoimg(String card_videoimg) {
        this.card_videoimg = card_videoimg;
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

    public String getCard_des() {
        return card_des;
    }

    public void setCard_des(String card_des) {
        this.card_des = card_des;
    }

    public String getCard_intro() {
        return card_intro;
    }

    public void setCard_intro(String card_intro) {
        this.card_intro = card_intro;
    }

    public String getCard_pic() {
        return card_pic;
    }

    public void setCard_pic(String card_pic) {
        this.card_pic = card_pic;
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
     * Although declared after the accessors, this is an ordinary instance field like the rest.
     * getCard_pics returns null until set, and setCard_pics keeps the caller's list reference, so
     * edits to that list show through.
     */
    private List<String> card_pics;

    public List<String> getCard_pics() {
        return card_pics;
    }

    public void setCard_pics(List<String> card_pics) {
        this.card_pics = card_pics;
    }
}
