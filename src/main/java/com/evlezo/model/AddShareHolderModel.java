/*
 * The server's reply to Store/shareCateaddbefore and Store/sharePartneraddbefore, as AddProfitActivity
 * and AddShareHolderActivity read it: status (int), info, cate (Cate rows).
 */
package com.evlezo.model;

import java.util.List;

/**
 * Keeps the reply as three mutable fields: status is an int and reads 0 until setStatus runs,
 * while info and cate stay null until their setters run.
 */
public class AddShareHolderModel {
    private int status;
    private String info;
    private List<Cate> cate;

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

    /**
     * Returns the stored list itself, not a copy, so changes made through it also change this
     * model; it is null when never set.
     */
    public List<Cate> getCate() {
        return cate;
    }

    public void setCate(List<Cate> cate) {
        this.cate = cate;
    }

    /**
     * Static, so a row can be created without an outer instance.
     */
    public static class Cate {
        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
