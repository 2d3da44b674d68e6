/*
 * A chat with a customer: opened with the conversation's chat info, it shows the chat's name and
 * asks the server about the customer and the stock phrases.
 */
package com.welvitro;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.zallevex.JobTest;

import org.junit.Test;

public class ChatActivityTest extends JobTest {
    @Test
    public void showsTheChatAndAsksAboutTheCustomer() {
        ChatInfo chat = new ChatInfo();
        chat.setId("101");
        chat.setChatName("张小明");
        ChatActivity screen = open(ChatActivity.class, new Intent().putExtra("chatInfo", chat));
        assertEquals("101", sent("/Im/godinfo").fields.get("poster_configid"));
        assertShows(screen, "张小明");
        sent("/Verbal_trick/lists");
    }
}
