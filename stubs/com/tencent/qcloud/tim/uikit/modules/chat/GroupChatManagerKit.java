/* Stand-in for the Tencent IM UI kit TUIKit (not served): the group chat manager, made once after login. */
package com.tencent.qcloud.tim.uikit.modules.chat;

public class GroupChatManagerKit {
    private static GroupChatManagerKit sInstance;

    public static synchronized GroupChatManagerKit getInstance() {
        if (sInstance == null) {
            sInstance = new GroupChatManagerKit();
        }
        return sInstance;
    }
}
