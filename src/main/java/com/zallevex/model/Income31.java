/*
 * Data that Income31ViewHolder hands around: only its nested DataBean (name, des, money).
 */
package com.zallevex.model;

/**
 * The outer class has no fields of its own; all values live in the nested DataBean.
 */
public class Income31 {

    /**
     * One row of three Strings. money is text, so summing rows needs parsing. This is a separate
     * type from Income4.DataBean, even though the fields are the same.
     */
    public static class DataBean {
        private String name;
        private String des;
        private String money;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
