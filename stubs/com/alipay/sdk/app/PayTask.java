/*
 * Stand-in for the Alipay SDK's PayTask (not served). No payment can be made here, so every
 * order answers unpaid: resultStatus 6001 and a result whose response code is 6001.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "Alipay is not available; the order is unpaid");
        result.put("result", "{\"alipay_trade_app_pay_response\":{\"code\":\"6001\",\"msg\":\"unpaid\"}}");
        return result;
    }
}
