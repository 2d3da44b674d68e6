/*
 * Reply of the God/editBefore call: avatar, name, nickName, sex, mobile, we_phone and more.
 */
package com.welvitro.response;

/**
 * Sixteen fields, each with its own getter and setter; the setters store values as given, without
 * trimming, formatting or checks.
 */
public class GodEditBefore {

    private String avatar;
    /**
     * name and nickName are separate fields; nothing copies one into the other when one is
     * missing.
     */
    private String name;
    private String nickName;
    /**
     * sex is an int with no range check, so any number can be stored, and an unset bean reports 0.
     */
    private int sex;
    private String mobile;
    private String we_phone;
    private String company;
    /**
     * birthday is kept as a String, so its format is whatever was set, and no date parsing happens
     * here.
     */
    private String birthday;
    private String wx;
    /**
     * area and address are separate Strings; the class does not build one from the other.
     */
    private String area;
    private String address;
    private String remark;
    /**
     * Callers use getPostiion and setPostiion with this spelling, so renaming the accessors means
     * changing every call site.
     */
    private String postiion;
    private String email;
    /**
     * status and info sit alongside the profile fields in one flat object rather than in a
     * wrapper.
     */
    private int status;
    private String info;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getWe_phone() {
        return we_phone;
    }

    public void setWe_phone(String we_phone) {
        this.we_phone = we_phone;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getWx() {
        return wx;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPostiion() {
        return postiion;
    }

    public void setPostiion(String postiion) {
        this.postiion = postiion;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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
}
