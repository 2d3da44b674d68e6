/*
 * The server's reply to DealRefund/detail, as TuiKuanTuiHuoInfoActivity reads it: data (strings).
 */
package com.zallevex.model;

import java.util.List;

public class DealRefund_detailResponse {
    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
