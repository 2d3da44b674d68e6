/*
 * The server's reply to Store/share_payment_add_before, as CollectionInputActivity reads it:
 * partner_multiple (int), user_multiple (int), is_fhjf (int), total_score, is_fhje (int), cate (Cate
 * rows), is_hhj (int), hhjye.
 */
package com.evlezo.model;

import java.util.List;

/**
 * Holds two int multipliers, three int flags, two text amounts and a category list. Ints default
 * to 0, and the Strings and the list default to null when unset, so a flag that was never set
 * reads the same as one set to 0. Nothing here combines the multipliers with the amounts; that
 * work falls to the reader.
 */
public class ProfitBean {
    private int partner_multiple;
    private int user_multiple;
    private int is_fhjf;
    /**
     * total_score and hhjye are Strings while the multipliers are ints, so a calculation that
     * mixes them needs a parse first.
     */
    private String total_score;
    private int is_fhje;
    private List<Cate> cate;
    private int is_hhj;
    private String hhjye;

    public int getPartner_multiple() {
        return partner_multiple;
    }

    public void setPartner_multiple(int partner_multiple) {
        this.partner_multiple = partner_multiple;
    }

    public int getUser_multiple() {
        return user_multiple;
    }

    public void setUser_multiple(int user_multiple) {
        this.user_multiple = user_multiple;
    }

    public int getIs_fhjf() {
        return is_fhjf;
    }

    public void setIs_fhjf(int is_fhjf) {
        this.is_fhjf = is_fhjf;
    }

    public String getTotal_score() {
        return total_score;
    }

    public void setTotal_score(String total_score) {
        this.total_score = total_score;
    }

    public int getIs_fhje() {
        return is_fhje;
    }

    public void setIs_fhje(int is_fhje) {
        this.is_fhje = is_fhje;
    }

    public List<Cate> getCate() {
        return cate;
    }

    public void setCate(List<Cate> cate) {
        this.cate = cate;
    }

    public int getIs_hhj() {
        return is_hhj;
    }

    public void setIs_hhj(int is_hhj) {
        this.is_hhj = is_hhj;
    }

    public String getHhjye() {
        return hhjye;
    }

    public void setHhjye(String hhjye) {
        this.hhjye = hhjye;
    }

    public static class Cate {
        private String name;
        /**
         * Unlike the Strings around it, value is a double. It reads 0.0 when unset and carries
         * binary floating-point error: for example, 0.1 + 0.2 gives 0.30000000000000004 rather
         * than 0.3.
         */
        private double value;
        private String id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getValue() {
            return value;
        }

        public void setValue(double value) {
            this.value = value;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
