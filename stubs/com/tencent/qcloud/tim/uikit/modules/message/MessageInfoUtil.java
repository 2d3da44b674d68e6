/* Stand-in for the Tencent IM UI kit TUIKit (not served): builds messages to send. */
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.qcloud.tim.uikit.TUIKit;

import java.nio.charset.StandardCharsets;

public class MessageInfoUtil {
    /** A message from the signed-in user carrying the app's own data. */
    public static MessageInfo buildCustomMessage(String data) {
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(data.getBytes(StandardCharsets.UTF_8));
        TIMMessage message = new TIMMessage();
        message.addElement(elem);
        MessageInfo info = new MessageInfo();
        info.setTimMessage(message);
        info.setFromUser(TUIKit.getLoginUser());
        info.setSelf(true);
        return info;
    }
}
