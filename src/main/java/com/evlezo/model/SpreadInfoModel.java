/*
 * The server's reply to Coupon/adinfo, as SpreadPayActivity reads it: status, data (DataBean).
 */
package com.evlezo.model;

/**
 * Wraps a single DataBean rather than a list, so one reply describes one record. data stays null
 * if the reply lacks it, and getData().getAdName() would then throw NullPointerException.
 */
public class SpreadInfoModel {
    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Ten String fields, none typed as a number or boolean. Each value is stored exactly as text,
     * and any comparison or parsing happens in the calling code.
     */
    public static class DataBean {
        private String adName;
        private String commission;
        private String totalNum;
        /**
         * The accessors for this field are named getSTime and setSTime with a capital S, and eTime
         * below uses getETime and setETime. Code reaching these values must use those exact method
         * names.
         */
        private String sTime;
        private String eTime;
        private String stateStr;
        private String sum;
        private String payState;
        /**
         * Flag-like values such as isHk and payState are Strings, so checks must compare text, for
         * example with equals, rather than booleans or ints.
         */
        private String isHk;
        private String hkstr;

        public String getAdName() {
            return adName;
        }

        public void setAdName(String adName) {
            this.adName = adName;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(String totalNum) {
            this.totalNum = totalNum;
        }

        public String getSTime() {
            return sTime;
        }

        public void setSTime(String sTime) {
            this.sTime = sTime;
        }

        public String getETime() {
            return eTime;
        }

        public void setETime(String eTime) {
            this.eTime = eTime;
        }

        public String getStateStr() {
            return stateStr;
        }

        public void setStateStr(String stateStr) {
            this.stateStr = stateStr;
        }

        public String getSum() {
            return sum;
        }

        public void setSum(String sum) {
            this.sum = sum;
        }

        public String getPayState() {
            return payState;
        }

        public void setPayState(String payState) {
            this.payState = payState;
        }

        public String getIsHk() {
            return isHk;
        }

        public void setIsHk(String isHk) {
            this.isHk = isHk;
        }

        public String getHkstr() {
            return hkstr;
        }

        public void setHkstr(String hkstr) {
            this.hkstr = hkstr;
        }
    }
}
