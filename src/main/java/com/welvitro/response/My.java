/*
 * Reply of the My/index call: status, vip_grade.
 */
package com.welvitro.response;

/**
 * Two int fields with plain accessors; both status and vip_grade read 0 until their setters run.
 */
public class My {

    private int status;
    private int vip_grade;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getVip_grade() {
        return vip_grade;
    }

    public void setVip_grade(int vip_grade) {
        this.vip_grade = vip_grade;
    }
}
