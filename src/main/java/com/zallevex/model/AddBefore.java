/*
 * The server's reply to Useraccount/addbefore, as BindZFBActivity reads it: status (int), info,
 * phone_des, phone.
 */
package com.zallevex.model;

/**
 * Plain holder with a getter and setter for each of the four reply fields; status is an int and
 * the others are strings.
 */
public class AddBefore {
    /**
     * status is an int, so a reply object whose status was never set reads 0.
     */
    private int status;
    private String info;
    private String phone_des;
    private String phone;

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

    public String getPhone_des() {
        return phone_des;
    }

    public void setPhone_des(String phone_des) {
        this.phone_des = phone_des;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
