/*
 * The server's reply to DealRefund/orderDetail, as TuiKuanTuiHuoInfoDescActivity reads it: data
 * (MesBean rows).
 */
package com.zallevex.model;

import java.util.List;

public class DealRefund_orderDetailResponse {
    private List<DataBean.MesBean> data;

    public List<DataBean.MesBean> getData() {
        return data;
    }

    public void setData(List<DataBean.MesBean> data) {
        this.data = data;
    }

    public static class DataBean {

        public static class MesBean {
            private String title;
            private String content;
            private int copy;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getCopy() {
                return copy;
            }

            public void setCopy(int copy) {
                this.copy = copy;
            }
        }
    }
}
