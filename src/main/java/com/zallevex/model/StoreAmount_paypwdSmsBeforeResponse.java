/*
 * The server's reply to StoreAmount/paypwdSmsBefore, as CaiWuGuanLiTiXianMiMaActivity reads it:
 * userName.
 */
package com.zallevex.model;

public class StoreAmount_paypwdSmsBeforeResponse {
    private String userName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
