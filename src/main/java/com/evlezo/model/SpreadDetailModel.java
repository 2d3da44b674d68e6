/*
 * The server's reply to Coupon/shareLog, as DoubleTextAdapter, SpreadDetailActivity and
 * SpreadDetailAdapter read it: status, info, data (Data rows), tab (Tab rows).
 */
package com.evlezo.model;

import java.util.List;

/**
 * Carries two independent lists, data and tab, beside the status and info Strings. Nothing here
 * ties the length or order of one list to the other.
 */
public class SpreadDetailModel {
    private String status;
    private String info;
    /**
     * Null until set. getData returns the very list passed to setData, so callers that add or
     * remove rows change what this model holds.
     */
    private List<Data> data;
    private List<Tab> tab;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public List<Tab> getTab() {
        return tab;
    }

    public void setTab(List<Tab> tab) {
        this.tab = tab;
    }

    /**
     * Two String fields with plain getters and setters. SpreadDetailModel.Tab is its own type, so
     * it cannot be passed where VideoLogModel.Tab is expected despite having the same shape.
     */
    public static class Tab {
        private String v;
        private String n;

        public String getV() {
            return v;
        }

        public void setV(String v) {
            this.v = v;
        }

        public String getN() {
            return n;
        }

        public void setN(String n) {
            this.n = n;
        }
    }

    /**
     * Six String fields, all null by default. nickName and commission each have a matching ...Des
     * field kept separately, so setting one never changes its partner.
     */
    public static class Data {
        private String nickName;
        private String nickNameDes;
        /**
         * Held as a String, so any arithmetic needs the caller to parse it first. A non-numeric
         * value would make that parse fail in the caller, not here.
         */
        private String commission;
        private String commissionDes;
        private String des;
        private String headimg;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getNickNameDes() {
            return nickNameDes;
        }

        public void setNickNameDes(String nickNameDes) {
            this.nickNameDes = nickNameDes;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getCommissionDes() {
            return commissionDes;
        }

        public void setCommissionDes(String commissionDes) {
            this.commissionDes = commissionDes;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }
    }
}
