/*
 * Plain holder for goApply, an int that defaults to 0, and applyMsg, a String that stays null
 * until set.
 */
package com.welvitro.response;

public class AuthenticationstatusResponse {

    private int goApply;
    private String applyMsg;

    public int getGoApply() {
        return goApply;
    }

    public void setGoApply(int goApply) {
        this.goApply = goApply;
    }

    public String getApplyMsg() {
        return applyMsg;
    }

    public void setApplyMsg(String applyMsg) {
        this.applyMsg = applyMsg;
    }
}
