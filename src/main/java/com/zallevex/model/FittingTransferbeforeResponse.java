/*
 * The server's reply to Fitting/transferbefore, as WodeZhuanruHuokuanActivity reads it: des, content.
 */
package com.zallevex.model;

public class FittingTransferbeforeResponse {
    private String des;
    private String content;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
