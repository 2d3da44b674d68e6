/*
 * The server's reply to pay, as RuZhuGongYingShangApplyActivity and SpreadPayActivity read it:
 * alipay_trade_app_pay_response (Alipay_trade_app_pay_responseBean).
 */
package com.zallevex.model;

/**
 * Wraps a single nested response object, which keeps only an integer code.
 */
public class AliPayBean {
    private Alipay_trade_app_pay_responseBean alipay_trade_app_pay_response;

    public Alipay_trade_app_pay_responseBean getAlipay_trade_app_pay_response() {
        return alipay_trade_app_pay_response;
    }

    public void setAlipay_trade_app_pay_response(Alipay_trade_app_pay_responseBean alipay_trade_app_pay_response) {
        this.alipay_trade_app_pay_response = alipay_trade_app_pay_response;
    }

    /**
     * The class is static nested, so it can be created without an AliPayBean instance. code reads
     * 0 until set.
     */
    public static class Alipay_trade_app_pay_responseBean {
        private int code;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }
    }
}
