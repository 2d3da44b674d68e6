/*
 * The server's reply to Store/shareCateeditbefore, as ProfitClassifyActivity reads it: status (int),
 * info, name, cateStr, value, cateId, cate (Cate rows).
 */
package com.evlezo.model;

import java.util.List;

/**
 * Carries an int status and info text alongside one entry's name, value, category text and id,
 * plus a full list of categories. The cateId is a separate String, and nothing here checks that it
 * matches an id in cate.
 */
public class ProfitEditModel {
    /**
     * status is an int here, while ProfitModel keeps its status as a String, so the two are not
     * compared the same way.
     */
    private int status;
    private String info;
    private String name;
    /**
     * cateStr and cateId are both text, and neither is derived from the other or from the cate
     * list.
     */
    private String cateStr;
    private String value;
    private String cateId;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCateStr() {
        return cateStr;
    }

    public void setCateStr(String cateStr) {
        this.cateStr = cateStr;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public List<Cate> getCate() {
        return cate;
    }

    public void setCate(List<Cate> cate) {
        this.cate = cate;
    }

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
