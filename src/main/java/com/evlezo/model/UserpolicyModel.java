/*
 * The server's reply to userpolicy, as AuthorizationActivity reads it: txt.
 */
package com.evlezo.model;

public class UserpolicyModel {
    private String txt;

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }
}
