/*
 * A value that LocalImageGuanLiWDDPHolderView, LocalImageHolderView, LocalImageNewHolderView and
 * others build and pass on: uid, code, itemId, title, url. Serializable, as it travels in an Intent.
 */
package com.zallevex.model;

import java.io.Serializable;

/**
 * Every field is a String, which is Serializable, so the whole object serializes as is. Adding a
 * field of a non-serializable type would make writing it throw NotSerializableException.
 */
public class ExtraMap implements Serializable {
    private String uid;
    private String code;
    private String itemId;
    private String title;
    private String url;

    /**
     * The no-argument form leaves all five fields null until the setters fill them.
     */
    public ExtraMap() {
    }

    /**
     * Parameter order is uid, code, title, url, itemId, which is not the field order. For example,
     * new ExtraMap("a", "b", "c", "d", "e") gives title "c", url "d" and itemId "e", so swapped
     * arguments silently mislabel values.
     */
    public ExtraMap(String uid, String code, String title, String url, String itemId) {
        this.uid = uid;
        this.code = code;
        this.title = title;
        this.url = url;
        this.itemId = itemId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
