/* Stand-in for Tencent IM (not served): profiles; answers with the user signed in through TUIKit.login. */
package com.tencent.imsdk;

import com.tencent.qcloud.tim.uikit.TUIKit;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    public void getSelfProfile(TIMValueCallBack<TIMUserProfile> callBack) {
        String user = TUIKit.getLoginUser();
        if (user == null) {
            callBack.onError(6014, "not logged in");
        } else {
            callBack.onSuccess(new TIMUserProfile(user));
        }
    }
}
