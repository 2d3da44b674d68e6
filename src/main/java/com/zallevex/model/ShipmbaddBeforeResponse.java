/*
 * The server's reply to Shipmbadd/before, as YFMBDescActivity reads it: pro (ProBean rows).
 */
package com.zallevex.model;

import com.zallevex.bean.ProBean;

import java.util.List;

public class ShipmbaddBeforeResponse {
    private List<ProBean> pro;

    public List<ProBean> getPro() {
        return pro;
    }

    public void setPro(List<ProBean> pro) {
        this.pro = pro;
    }
}
