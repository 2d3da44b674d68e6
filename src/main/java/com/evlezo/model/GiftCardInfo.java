/*
 * The server's reply to Gift/bag_add_info and Gift/bag_edit_before, as AddGiftCardActivity and
 * GiftBagDetailActivity read it: name, limitMoney, money, total_num, s_time, e_time, use_des, dayNum,
 * share_img.
 */
package com.evlezo.model;

/**
 * Carries one gift card's settings as nine independent String fields, with no nested types and no
 * logic between them. Amounts, counts, the day count and times are all kept as text, so any
 * arithmetic or date handling is done by the code that reads them. A field that is never set stays
 * null.
 */
public class GiftCardInfo {
    private String name;
    /**
     * Kept as a String like money and total_num, so comparing a limit with an amount needs a parse
     * by the reader.
     */
    private String limitMoney;
    private String money;
    private String total_num;
    /**
     * s_time and e_time are stored as free text, and no order between them is enforced here.
     */
    private String s_time;
    private String e_time;
    private String use_des;
    private String dayNum;
    private String share_img;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLimitMoney() {
        return limitMoney;
    }

    public void setLimitMoney(String limitMoney) {
        this.limitMoney = limitMoney;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getTotal_num() {
        return total_num;
    }

    public void setTotal_num(String total_num) {
        this.total_num = total_num;
    }

    public String getS_time() {
        return s_time;
    }

    public void setS_time(String s_time) {
        this.s_time = s_time;
    }

    public String getE_time() {
        return e_time;
    }

    public void setE_time(String e_time) {
        this.e_time = e_time;
    }

    public String getUse_des() {
        return use_des;
    }

    public void setUse_des(String use_des) {
        this.use_des = use_des;
    }

    public String getDayNum() {
        return dayNum;
    }

    public void setDayNum(String dayNum) {
        this.dayNum = dayNum;
    }

    public String getShare_img() {
        return share_img;
    }

    public void setShare_img(String share_img) {
        this.share_img = share_img;
    }
}
