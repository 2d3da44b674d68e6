/*
 * Reply of the Map/recordCityCollectParam call: status, count, info.
 */
package com.welvitro.response;

/**
 * Plain bean of status, count and info; all setters store values unchanged.
 */
public class MaprecordCityCollectParamResponse {

    private int status;
    /**
     * count is a String here, while MapcateCollectResponse and MaprangeCollectResponse keep count
     * as an int, so code mixing them must convert.
     */
    private String count;
    private String info;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
