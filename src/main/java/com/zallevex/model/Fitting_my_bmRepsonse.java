/*
 * Holds two strings, bmamount_url and bmamount_url_title, behind getters and setters; the fields
 * have package-private access, so same-package code can also read or write them directly.
 */
package com.zallevex.model;

public class Fitting_my_bmRepsonse {
    String bmamount_url;
    String bmamount_url_title;

    public String getBmamount_url() {
        return bmamount_url;
    }

    public void setBmamount_url(String bmamount_url) {
        this.bmamount_url = bmamount_url;
    }

    public String getBmamount_url_title() {
        return bmamount_url_title;
    }

    public void setBmamount_url_title(String bmamount_url_title) {
        this.bmamount_url_title = bmamount_url_title;
    }
}
