/*
 * The server's reply to Shipmbedit/before, as YFMBDescActivity reads it: ad (AdBean), province
 * (ProBean rows), shipmb_div (ShipmbDivBean rows).
 */
package com.zallevex.model;

import com.zallevex.bean.ProBean;

import java.util.List;

/**
 * Unlike the submit replies, this one has no status or info field; ad and both lists start as
 * null.
 */
public class ShipmbeditBeforeResponse {
    private AdBean ad;
    /**
     * The top-level province list and each ShipmbDivBean's own province list share the ProBean
     * type but are separate lists; the getters return them directly, so edits through one do not
     * touch the other.
     */
    private List<ProBean> province;
    private List<ShipmbDivBean> shipmb_div;

    public AdBean getAd() {
        return ad;
    }

    public void setAd(AdBean ad) {
        this.ad = ad;
    }

    public List<ProBean> getProvince() {
        return province;
    }

    public void setProvince(List<ProBean> province) {
        this.province = province;
    }

    public List<ShipmbDivBean> getShipmb_div() {
        return shipmb_div;
    }

    public void setShipmb_div(List<ShipmbDivBean> shipmb_div) {
        this.shipmb_div = shipmb_div;
    }

    /**
     * amount, amount1 and num are Strings, so arithmetic needs parsing; new BigDecimal("5.00")
     * keeps both decimals, while Double.parseDouble("5.00") yields 5.0.
     */
    public static class ShipmbDivBean {
        private List<ProBean> province;
        private String amount;
        private String amount1;
        private String num;

        public List<ProBean> getProvince() {
            return province;
        }

        public void setProvince(List<ProBean> province) {
            this.province = province;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getAmount1() {
            return amount1;
        }

        public void setAmount1(String amount1) {
            this.amount1 = amount1;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }

    /**
     * This AdBean is a separate type from ScoreInfo.AdBean despite the same simple name; is_amount
     * is a String here as in ShipmbaddSubmitRequest, so a value can be copied across with no
     * conversion.
     */
    public static class AdBean {
        private String title;
        private String is_amount;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIs_amount() {
            return is_amount;
        }

        public void setIs_amount(String is_amount) {
            this.is_amount = is_amount;
        }
    }
}
