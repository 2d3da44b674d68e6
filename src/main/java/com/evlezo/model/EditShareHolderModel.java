/*
 * The server's reply to Store/sharePartnereditbefore, as EditShareHolderActivity reads it: status
 * (int), info, name, phone, cateStr, endTime, remark, cateId, and 6 more values.
 */
package com.evlezo.model;

import java.util.List;

/**
 * Has the status, info and cate fields of AddShareHolderModel, with its own Cate type, plus eleven
 * more single values; every reference field is null until its setter runs.
 */
public class EditShareHolderModel {
    /**
     * An int, so it is 0 when never set and cannot be told apart from a status that is really 0.
     */
    private int status;
    private String info;
    private String name;
    private String phone;
    private String cateStr;
    private String endTime;
    private String remark;
    /**
     * cateId and cateStr are set apart from each other and from the cate list, so nothing here
     * checks that cateId matches an entry in cate.
     */
    private String cateId;
    /**
     * cateId2, phone2 and cateStr2 are independent of cateId, phone and cateStr; each is null
     * until set.
     */
    private String cateId2;
    private String phone2;
    private String cateStr2;
    /**
     * Kept as text, not a number, so any arithmetic needs parsing first.
     */
    private String money;
    /**
     * An int rather than a boolean, so it reads 0 when never set and keeps any other value as
     * given.
     */
    private int isRefund;
    private List<Cate> cate;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCateStr() {
        return cateStr;
    }

    public void setCateStr(String cateStr) {
        this.cateStr = cateStr;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public String getCateId2() {
        return cateId2;
    }

    public void setCateId2(String cateId2) {
        this.cateId2 = cateId2;
    }

    public String getPhone2() {
        return phone2;
    }

    public void setPhone2(String phone2) {
        this.phone2 = phone2;
    }

    public String getCateStr2() {
        return cateStr2;
    }

    public void setCateStr2(String cateStr2) {
        this.cateStr2 = cateStr2;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getIsRefund() {
        return isRefund;
    }

    public void setIsRefund(int isRefund) {
        this.isRefund = isRefund;
    }

    public List<Cate> getCate() {
        return cate;
    }

    public void setCate(List<Cate> cate) {
        this.cate = cate;
    }

    /**
     * Has the same fields as AddShareHolderModel.Cate but is a separate type, so rows cannot be
     * assigned between the two models without copying name and id.
     */
    public static class Cate {
        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
