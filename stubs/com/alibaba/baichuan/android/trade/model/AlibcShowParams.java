/* Stand-in for the Alibaba Baichuan trade SDK (not served): how a trade page is shown. */
package com.alibaba.baichuan.android.trade.model;

public class AlibcShowParams {
    private final OpenType openType;

    public AlibcShowParams(OpenType openType) {
        this.openType = openType;
    }
}
