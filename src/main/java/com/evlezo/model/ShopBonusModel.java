/*
 * The server's reply to Store/quan_sjfh_add_before, as BonusAdapter and ShopBonusActivity read it: un
 * (UnBean rows), un1 (UnBean rows), un2 (UnBean rows).
 */
package com.evlezo.model;

import java.util.List;

public class ShopBonusModel {
    private List<UnBean> un;
    private List<UnBean> un1;
    private List<UnBean> un2;

    public List<UnBean> getUn() {
        return un;
    }

    public void setUn(List<UnBean> un) {
        this.un = un;
    }

    public List<UnBean> getUn1() {
        return un1;
    }

    public void setUn1(List<UnBean> un1) {
        this.un1 = un1;
    }

    public List<UnBean> getUn2() {
        return un2;
    }

    public void setUn2(List<UnBean> un2) {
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
