/*
 * The server's reply to Liveplayer/report, as LiveJuBaoActivity reads it: type (TypeBean rows).
 */
package com.zallevex.model;

import java.util.List;

/**
 * Wraps a single list of TypeBean rows; the list reference is stored and returned as is, so edits
 * made through getType change this object's list, and it stays null until set.
 */
public class Liveplayer_reportResponse {
    private List<TypeBean> type;

    public List<TypeBean> getType() {
        return type;
    }

    public void setType(List<TypeBean> type) {
        this.type = type;
    }

    public static class TypeBean {
        /**
         * check starts false for every new row and only setCheck changes it.
         */
        private boolean check;
        private String v;
        private String n;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getV() {
            return v;
        }

        public void setV(String v) {
            this.v = v;
        }

        public String getN() {
            return n;
        }

        public void setN(String n) {
            this.n = n;
        }
    }
}
