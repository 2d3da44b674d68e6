/*
 * The read-receipt card carried in a chat message: what was sent and what came back.
 */
package com.welvitro.response;

public class ChatMessageReceivedMessageBean {

    private String sendContent;
    private String receiveContent;

    public String getSendContent() {
        return sendContent;
    }

    public void setSendContent(String sendContent) {
        this.sendContent = sendContent;
    }

    public String getReceiveContent() {
        return receiveContent;
    }

    public void setReceiveContent(String receiveContent) {
        this.receiveContent = receiveContent;
    }
}
