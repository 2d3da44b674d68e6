/*
 * The server's reply to Fittingpaytryordersubmit, as WodekuaisbianmeiShouHouActivity reads it: status,
 * info, msg, goPay.
 */
package com.zallevex.model;

/**
 * Holds one decoded submit reply as four Strings (status, info, msg and goPay) with getter and
 * setter pairs. goPay is text like the others, so any branch on it compares strings, and each
 * field is null until set.
 */
public class FittingpaytryordersubmitResponse {
    private String status;
    private String info;
    private String msg;
    private String goPay;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getGoPay() {
        return goPay;
    }

    public void setGoPay(String goPay) {
        this.goPay = goPay;
    }
}
