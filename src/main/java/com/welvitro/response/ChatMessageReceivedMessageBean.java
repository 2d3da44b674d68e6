/*
 * Part of a server reply: sendContent, receiveContent.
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
