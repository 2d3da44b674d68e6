/*
 * Stand-in for the Tencent IM UI kit TUIKit (not served): init and login succeed at once; the conversations and the messages sent in
 * this run are kept here, in memory.
 */
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TUIKit {
    private static Context sAppContext;
    private static TUIKitConfigs sConfigs;
    private static String sLoginUser;
    private static final Map<String, ConversationInfo> sConversations = new LinkedHashMap<>();
    private static final Map<String, List<MessageInfo>> sMessages = new LinkedHashMap<>();

    public static void init(Context context, int sdkAppId, TUIKitConfigs configs) {
        sAppContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sConfigs = configs;
    }

    public static void login(String userId, String userSig, IUIKitCallBack callback) {
        if (sAppContext == null) {
            callback.onError("TUIKit", 6013, "not initialized");
            return;
        }
        sLoginUser = userId;
        callback.onSuccess(userId);
    }

    public static Context getAppContext() {
        return sAppContext;
    }

    public static TUIKitConfigs getConfigs() {
        if (sConfigs == null) {
            sConfigs = new TUIKitConfigs();
        }
        return sConfigs;
    }

    /** The user signed in by login, or null. */
    public static String getLoginUser() {
        return sLoginUser;
    }

    /** The conversations that messages were sent to in this run, newest first. */
    public static List<ConversationInfo> getConversations() {
        List<ConversationInfo> list = new ArrayList<>(sConversations.values());
        java.util.Collections.reverse(list);
        return list;
    }

    /** The messages sent to a conversation in this run. */
    public static List<MessageInfo> getMessages(String conversationId) {
        List<MessageInfo> list = sMessages.get(conversationId);
        if (list == null) {
            list = new ArrayList<>();
            sMessages.put(conversationId, list);
        }
        return list;
    }

    /** Records a sent message under its conversation. */
    public static void addMessage(ConversationInfo conversation, MessageInfo message) {
        sConversations.remove(conversation.getId());
        sConversations.put(conversation.getId(), conversation);
        getMessages(conversation.getId()).add(message);
    }
}
