/*
 * Reply of the Pay/wxpay call: status, appid, partnerid, prepayid, packageX, nonceStr and more.
 */
package com.welvitro.response;

import com.google.gson.annotations.SerializedName;

/**
 * Plain bean with one int status and eight Strings; every setter stores its value as is and every
 * getter returns it.
 */
public class Pay_wxpayResponse {

    private int status;
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * Gson maps the JSON key "package" to this field, because package is a Java keyword and cannot
     * itself be a field name; removing the annotation would leave packageX unfilled from a key
     * named "package".
     */
    @SerializedName("package")
    private String packageX;
    private String nonceStr;
    /**
     * Held as text, not a number, so it keeps its exact digits; numeric use needs parsing.
     */
    private String timeStamp;
    /**
     * Stored unchanged; the class does not compute or check it against the other fields.
     */
    private String sign;
    private String info;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getPackageX() {
        return packageX;
    }

    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
