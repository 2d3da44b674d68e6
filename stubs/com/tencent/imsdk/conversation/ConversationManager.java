/*
 * Stand-in for Tencent IM (not served): conversations. Read receipts come from peers, and this stand-in has none, so a
 * receipt listener is kept but never called.
 */
package com.tencent.imsdk.conversation;

import java.util.List;

public class ConversationManager {
    private static final ConversationManager INSTANCE = new ConversationManager();
    private MessageReceiptListener messageReceiptListener;

    public static ConversationManager getInstance() {
        return INSTANCE;
    }

    public void setMessageReceiptListener(MessageReceiptListener listener) {
        this.messageReceiptListener = listener;
    }

    public interface MessageReceiptListener {
        void onRecvReceipt(List<Object> receiptList);
    }
}
