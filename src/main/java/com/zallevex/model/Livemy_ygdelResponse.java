/*
 * The server's reply to Livemy/ygdel, as WodeYuGaoActivity and ZbygActivity read it: info.
 */
package com.zallevex.model;

public class Livemy_ygdelResponse {
    private String info;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
