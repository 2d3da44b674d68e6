/*
 * The server's reply to itemscollect, as ShouCangJiaActivity reads it: status (int), info, data
 * (CollectBean rows).
 */
package com.zallevex.model;

import java.util.List;

public class ItemsCollect {
    private int status;
    private String info;
    private List<CollectBean> data;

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

    public List<CollectBean> getData() {
        return data;
    }

    public void setData(List<CollectBean> data) {
        this.data = data;
    }
}
