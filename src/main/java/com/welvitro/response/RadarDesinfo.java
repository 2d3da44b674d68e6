/*
 * Holds a list of DesInfoData entries together with status, info, a new_msg text and an is_more
 * flag.
 */
package com.welvitro.response;

import java.util.List;

public class RadarDesinfo {

    private String new_msg;
    /**
     * is_more is an int, not a boolean, and defaults to 0 until set.
     */
    private int is_more;
    private int status;
    private String info;
    /**
     * Returned as stored, so getData is null when never set.
     */
    private List<DesInfoData> data;

    public String getNew_msg() {
        return new_msg;
    }

    public void setNew_msg(String new_msg) {
        this.new_msg = new_msg;
    }

    public int getIs_more() {
        return is_more;
    }

    public void setIs_more(int is_more) {
        this.is_more = is_more;
    }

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

    public List<DesInfoData> getData() {
        return data;
    }

    public void setData(List<DesInfoData> data) {
        this.data = data;
    }
}
