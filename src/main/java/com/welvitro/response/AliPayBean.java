/*
 * Alipay's answer to a payment, parsed from its result: alipay_trade_app_pay_response with its
 * code.
 */
package com.welvitro.response;

/**
 * Holds a single nested object; getAlipay_trade_app_pay_response() is null until set, so it must
 * be checked before getCode() is called on it.
 */
public class AliPayBean {

    private AlipayTradeAppPayResponseBean alipay_trade_app_pay_response;

    public AlipayTradeAppPayResponseBean getAlipay_trade_app_pay_response() {
        return alipay_trade_app_pay_response;
    }

    public void setAlipay_trade_app_pay_response(AlipayTradeAppPayResponseBean alipay_trade_app_pay_response) {
        this.alipay_trade_app_pay_response = alipay_trade_app_pay_response;
    }

    public static class AlipayTradeAppPayResponseBean {
        /**
         * code is a String, null until set, and is kept as given.
         */
        private String code;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

    }
}
