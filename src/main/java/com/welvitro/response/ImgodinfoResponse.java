/*
 * Reply of the Im/godinfo call: nickName, status, mobile, id, message_tips, is_god and more.
 */
package com.welvitro.response;

/**
 * Mutable bean with one private field per value and a public getter and setter for each; nothing
 * validates or converts values, so each setter stores exactly what it gets.
 */
public class ImgodinfoResponse {

    private String nickName;
    private int status;
    private String mobile;
    private String id;
    private String message_tips;
    /**
     * is_god is an int and defaults to 0, while is_show is a String and defaults to null, so the
     * two fields are read differently.
     */
    private int is_god;
    private String is_show;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMessage_tips() {
        return message_tips;
    }

    public void setMessage_tips(String message_tips) {
        this.message_tips = message_tips;
    }

    public int getIs_god() {
        return is_god;
    }

    public void setIs_god(int is_god) {
        this.is_god = is_god;
    }

    public String getIs_show() {
        return is_show;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }
}
