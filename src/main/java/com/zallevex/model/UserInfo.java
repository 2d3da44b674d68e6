/*
 * The signed-in user, stored by MySPUtils under "userInfo": the user id that every request sends
 * as uid, the staff id sent as yg_user_id, and the account name.
 */
package com.zallevex.model;

import java.io.Serializable;

public class UserInfo implements Serializable {
    private String uid;
    private String yg_user_id;
    private String userName;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getYg_user_id() {
        return yg_user_id;
    }

    public void setYg_user_id(String yg_user_id) {
        this.yg_user_id = yg_user_id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
