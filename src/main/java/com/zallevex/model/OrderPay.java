/*
 * The server's reply to pay, as PayBottomPopup and SpreadPayActivity read it: status (int), info, pay
 * (PayBean), payAli.
 */
package com.zallevex.model;

/**
 * Holds a pay reply: status and info, a payAli string, and a PayBean whose ConfigBean carries
 * seven text fields of a payment request. Nothing is computed; every setter stores its reference
 * and every getter returns it, so pay and its config each start null and must be checked before
 * reaching a field.
 */
public class OrderPay {
    private int status;
    private String info;
    private PayBean pay;
    /**
     * payAli and pay are independent fields; this class does not require either one to be set.
     */
    private String payAli;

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

    public PayBean getPay() {
        return pay;
    }

    public void setPay(PayBean pay) {
        this.pay = pay;
    }

    public String getPayAli() {
        return payAli;
    }

    public void setPayAli(String payAli) {
        this.payAli = payAli;
    }

    /**
     * OrderPay.PayBean is its own type; despite the same shape it cannot be assigned to or from
     * Pay.PayBean.
     */
    public static class PayBean {
        private ConfigBean config;

        public ConfigBean getConfig() {
            return config;
        }

        public void setConfig(ConfigBean config) {
            this.config = config;
        }

        /**
         * All seven fields start null; none is checked for presence or format.
         */
        public static class ConfigBean {
            private String appid;
            private String partnerid;
            private String prepayid;
            private String packagevalue;
            private String noncestr;
            /**
             * timestamp is text, not a long; parse it before arithmetic.
             */
            private String timestamp;
            /**
             * sign is stored as received; nothing here checks it against the other fields.
             */
            private String sign;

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

            public String getPackagevalue() {
                return packagevalue;
            }

            public void setPackagevalue(String packagevalue) {
                this.packagevalue = packagevalue;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public void setNoncestr(String noncestr) {
                this.noncestr = noncestr;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public void setTimestamp(String timestamp) {
                this.timestamp = timestamp;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }
        }
    }
}
