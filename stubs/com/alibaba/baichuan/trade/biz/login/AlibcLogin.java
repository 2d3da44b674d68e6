/* Stand-in for the Alibaba Baichuan trade SDK (not served): Taobao login, which a phone without Taobao can't do: it always fails. */
package com.alibaba.baichuan.trade.biz.login;

public class AlibcLogin {
    private static final AlibcLogin INSTANCE = new AlibcLogin();

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public void showLogin(AlibcLoginCallback callback) {
        callback.onFailure(-1, "Taobao is not available");
    }
}
