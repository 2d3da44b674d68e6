/*
 * The server's reply to Items/share, as ChuangJianFXActivity reads it: status (int), info, tips,
 * content, imgs (strings), comment, comment0, type (TypeBean rows), and 2 more values.
 */
package com.zallevex.model;

import java.util.List;

/**
 * status is an int and reads 0 until set. The other fields start as null, including the imgs and
 * type lists, so both lists need a null check before a loop.
 */
public class ItemsShare {
    private int status;
    private String info;
    private String tips;
    private String content;
    private List<String> imgs;
    /**
     * comment, comment0, comment1 and comment2 are four separate strings with no link between
     * them. Setting one leaves the other three unchanged.
     */
    private String comment;
    private String comment0;
    private List<TypeBean> type;
    private String comment1;
    private String comment2;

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

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getComment0() {
        return comment0;
    }

    public void setComment0(String comment0) {
        this.comment0 = comment0;
    }

    public List<TypeBean> getType() {
        return type;
    }

    public void setType(List<TypeBean> type) {
        this.type = type;
    }

    public String getComment1() {
        return comment1;
    }

    public void setComment1(String comment1) {
        this.comment1 = comment1;
    }

    public String getComment2() {
        return comment2;
    }

    public void setComment2(String comment2) {
        this.comment2 = comment2;
    }

    /**
     * This TypeBean has only n, while ItemsOrder.TypeBean also has v. The two share a simple name
     * but are distinct nested types, and neither can be assigned to the other.
     */
    public static class TypeBean {
        private String n;

        public String getN() {
            return n;
        }

        public void setN(String n) {
            this.n = n;
        }
    }
}
