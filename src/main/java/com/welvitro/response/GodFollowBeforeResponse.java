/*
 * Reply of the God/followBefore call: the follow-up prompts to choose from, with status and info.
 */
package com.welvitro.response;

import java.util.List;

public class GodFollowBeforeResponse {
    private int status;
    private String info;
    private List<String> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
