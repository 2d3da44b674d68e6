/* Stand-in for the Alibaba Baichuan trade SDK (not served): hears how a Taobao login ended. */
package com.alibaba.baichuan.trade.biz.login;

public interface AlibcLoginCallback {
    void onSuccess(int code, String userId, String userName);

    void onFailure(int code, String msg);
}
