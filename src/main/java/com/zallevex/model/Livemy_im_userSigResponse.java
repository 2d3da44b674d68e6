/*
 * The server's reply to Livemy/im_userSig, as DPZY_TaVideo2Fragment, DPZY_TaVideoFragment,
 * ShengzhuanzhiboFragment and others read it: userid, nickName, password.
 */
package com.zallevex.model;

public class Livemy_im_userSigResponse {
    private String userid;
    private String nickName;
    private String password;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
