/*
 * The server's reply to Express/callExpress, as WodeBianMeiExpressmailActivity reads it: status, msg.
 */
package com.zallevex.model;

public class Express_callExpressResponse {
    private String status;
    private String msg;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
