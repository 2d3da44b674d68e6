/*
 * The server's reply to Store/shareindex, as ShareShopAdapter and ShareShopFragment read it: status,
 * info, storeTitle, partnerNum, partnerDes, mzShow (int), payment (Payment rows).
 */
package com.evlezo.model;

import java.util.List;

/**
 * Mixes String fields with one int field, mzShow. The Strings are null when never set, while
 * mzShow defaults to 0.
 */
public class ShareShopModel {
    private String status;
    private String info;
    private String storeTitle;
    private String partnerNum;
    private String partnerDes;
    /**
     * A primitive int, so a reply with no value here reads back as 0, the same as an explicit 0;
     * callers cannot tell the two apart.
     */
    private int mzShow;
    /**
     * Null until set. The setter keeps the list reference it is given, so the getter hands out
     * that same mutable list rather than a copy.
     */
    private List<Payment> payment;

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

    public String getStoreTitle() {
        return storeTitle;
    }

    public void setStoreTitle(String storeTitle) {
        this.storeTitle = storeTitle;
    }

    public String getPartnerNum() {
        return partnerNum;
    }

    public void setPartnerNum(String partnerNum) {
        this.partnerNum = partnerNum;
    }

    public String getPartnerDes() {
        return partnerDes;
    }

    public void setPartnerDes(String partnerDes) {
        this.partnerDes = partnerDes;
    }

    public int getMzShow() {
        return mzShow;
    }

    public void setMzShow(int mzShow) {
        this.mzShow = mzShow;
    }

    public List<Payment> getPayment() {
        return payment;
    }

    public void setPayment(List<Payment> payment) {
        this.payment = payment;
    }

    /**
     * Each Payment row has its own list of Data rows, giving two levels: the payment list, then
     * data inside each row. Either level may be null.
     */
    public static class Payment {
        private String n;
        private String v;
        /**
         * Defaults the same way as mzShow: an absent value becomes 0.
         */
        private int iosOpen;
        private List<Data> data;

        public String getN() {
            return n;
        }

        public void setN(String n) {
            this.n = n;
        }

        public String getV() {
            return v;
        }

        public void setV(String v) {
            this.v = v;
        }

        public int getIosOpen() {
            return iosOpen;
        }

        public void setIosOpen(int iosOpen) {
            this.iosOpen = iosOpen;
        }

        public List<Data> getData() {
            return data;
        }

        public void setData(List<Data> data) {
            this.data = data;
        }

        /**
         * Holds only the two Strings n and v, with no validation. It is a separate type from the
         * Data classes in other models even though the simple name matches.
         */
        public static class Data {
            private String n;
            private String v;

            public String getN() {
                return n;
            }

            public void setN(String n) {
                this.n = n;
            }

            public String getV() {
                return v;
            }

            public void setV(String v) {
                this.v = v;
            }
        }
    }
}
