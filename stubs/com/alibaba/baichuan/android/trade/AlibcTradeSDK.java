/* Stand-in for the Alibaba Baichuan trade SDK (not served): the SDK's lifetime. */
package com.alibaba.baichuan.android.trade;

public class AlibcTradeSDK {
    public static void destory() {
    }
}
