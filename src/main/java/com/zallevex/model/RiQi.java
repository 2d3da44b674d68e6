/*
 * Data that ItemHuanKuanRQViewHolder hands around: riQi, select (boolean).
 */
package com.zallevex.model;

/**
 * Holds a riQi text value and a select flag starting false; setters only store values, so keeping
 * one row selected is the caller's job.
 */
public class RiQi {
    private String riQi;
    private boolean select;

    public String getRiQi() {
        return riQi;
    }

    public void setRiQi(String riQi) {
        this.riQi = riQi;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
