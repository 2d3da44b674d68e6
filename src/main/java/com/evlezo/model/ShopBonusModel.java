/*
 * The server's reply to Store/quan_sjfh_add_before, as BonusAdapter and ShopBonusActivity read it: un,
 * un1, un2.
 */
package com.evlezo.model;

public class ShopBonusModel {
    private String un;
    private String un1;
    private String un2;

    public String getUn() {
        return un;
    }

    public void setUn(String un) {
        this.un = un;
    }

    public String getUn1() {
        return un1;
    }

    public void setUn1(String un1) {
        this.un1 = un1;
    }

    public String getUn2() {
        return un2;
    }

    public void setUn2(String un2) {
        this.un2 = un2;
    }

    public static class UnBean {
        private String n;
        private String v;

        public String getN() {
            return n;
        }

        public void setN(String n) {
            this.n = n;
        }

        public String getV() {
            return v;
        }

        public void setV(String v) {
            this.v = v;
        }
    }
}
