/* Stand-in for the Alibaba Baichuan trade SDK (not served): a trade's result. */
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
}
