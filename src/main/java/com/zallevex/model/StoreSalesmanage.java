/*
 * The server's reply to Store/salesmanage, as XiaoShouGLActivity reads it: status (int), info, data
 * (DataBean rows).
 */
package com.zallevex.model;

import java.util.List;

public class StoreSalesmanage {
    /**
     * status is a primitive int here, unlike the String status of the other replies, so an unset
     * status reads 0 and can't be told apart from a real 0.
     */
    private int status;
    private String info;
    /**
     * The getter returns the same list that was set, not a copy.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Rows hold name, create_time and money as text; create_time is not parsed into a date and
     * money is not rounded, so "3.1" stays "3.1".
     */
    public static class DataBean {
        private String name;
        private String create_time;
        private String money;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
