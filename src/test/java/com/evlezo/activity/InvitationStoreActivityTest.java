/*
 * Inviting a merchant: the server's poster is asked for, and sharing it is refused while WeChat
 * is not installed.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertEquals;

import com.zallevex.R;

import org.junit.Test;

public class InvitationStoreActivityTest extends SellerJobTest {
    @Test
    public void refusesToShareWithoutWeChat() {
        InvitationStoreActivity screen = open(InvitationStoreActivity.class);
        assertShows(screen, "邀请商家");
        assertEquals("1", sent("/Store/quan_inviter_sj").fields.get("uid"));
        click(screen, R.id.share);
        assertToast(screen, "您暂未安装微信,请下载安装最新版本的微信");
    }
}
