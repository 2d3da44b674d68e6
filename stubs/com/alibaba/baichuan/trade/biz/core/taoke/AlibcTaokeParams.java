/* Stand-in for the Alibaba Baichuan trade SDK (not served): the affiliate ids of a trade. */
package com.alibaba.baichuan.trade.biz.core.taoke;

public class AlibcTaokeParams {
    public final String adzoneid;
    public final String pid;
    public final String unionId;

    public AlibcTaokeParams(String adzoneid, String pid, String unionId) {
        this.adzoneid = adzoneid;
        this.pid = pid;
        this.unionId = unionId;
    }
}
