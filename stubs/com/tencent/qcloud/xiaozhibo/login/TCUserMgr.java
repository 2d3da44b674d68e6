/*
 * Stand-in for the Tencent live demo kit xiaozhibo (not served): signs the user in to the live room. There is no live server here, so the
 * sign-in succeeds at once with a session token made for this run.
 */
package com.tencent.qcloud.xiaozhibo.login;

import com.tencent.qcloud.xiaozhibo.common.net.TCHTTPMgr;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class TCUserMgr {
    private static final TCUserMgr INSTANCE = new TCUserMgr();
    private String userId;
    private String roomId;
    private String pushUrl;
    private String token;

    public static TCUserMgr getInstance() {
        return INSTANCE;
    }

    public void login(String pushUrl, String roomId, String userId, String password, TCHTTPMgr.Callback callback) {
        if (userId == null || userId.isEmpty()) {
            callback.onFailure(-1, "no user id");
            return;
        }
        this.pushUrl = pushUrl;
        this.roomId = roomId;
        this.userId = userId;
        this.token = UUID.randomUUID().toString();
        try {
            JSONObject data = new JSONObject();
            data.put("userid", userId);
            data.put("roomid", roomId);
            data.put("token", token);
            callback.onSuccess(data);
        } catch (JSONException e) {
            callback.onFailure(-1, e.getMessage());
        }
    }
}
