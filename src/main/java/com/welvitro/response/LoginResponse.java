/*
 * Reply of the Login/login call: status, info, data. Nested classes hold the entries of its lists
 * and objects.
 */
package com.welvitro.response;

/**
 * Wraps an int status and a String info around one DataBean; the DataBean type is also used by
 * LoginSms, so a change to it changes both replies.
 */
public class LoginResponse {

    private int status;
    private String info;
    private DataBean data;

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

    /**
     * Returns null until setData is called, so callers must check it before reading any DataBean
     * field such as getUstoken.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds uid, yg_user_id, userName, tokenTime and ustoken as Strings; nothing here checks or
     * refreshes the token, and tokenTime is stored as text without parsing.
     */
    public static class DataBean {
        private String uid;
        private String yg_user_id;
        private String userName;
        private String tokenTime;
        private String ustoken;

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

        public String getTokenTime() {
            return tokenTime;
        }

        public void setTokenTime(String tokenTime) {
            this.tokenTime = tokenTime;
        }

        public String getUstoken() {
            return ustoken;
        }

        public void setUstoken(String ustoken) {
            this.ustoken = ustoken;
        }

    }
}
