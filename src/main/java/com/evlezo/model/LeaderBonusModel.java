/*
 * Data that LeaderBonusActivity hands around: value, value1, un (UnBean rows).
 */
package com.evlezo.model;

import java.util.List;

/**
 * Groups two text values with a list of name/value pairs. All fields are plain storage with no
 * checks.
 */
public class LeaderBonusModel {
    private String value;
    private String value1;
    /**
     * Null until set. The getter returns this same list rather than a copy.
     */
    private List<UnBean> un;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue1() {
        return value1;
    }

    public void setValue1(String value1) {
        this.value1 = value1;
    }

    public List<UnBean> getUn() {
        return un;
    }

    public void setUn(List<UnBean> un) {
        this.un = un;
    }

    /**
     * Each row holds two Strings, n and v, which start null and have nothing tying them to the
     * outer values.
     */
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
