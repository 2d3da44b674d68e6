/*
 * Inviting members: shows the server's invitation and copies the inviter code.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class YaoQingFSActivityTest extends JobTest {
    @Test
    public void showsTheInvitationAndCopiesTheCode() {
        YaoQingFSActivity screen = open(YaoQingFSActivity.class);
        assertEquals("1", sent("/Invite/friends").fields.get("uid"));
        assertShows(screen, "ZX1001");
        screen.findViewById(R.id.textFuZhi).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ZX1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制邀请码成功", latestToast());
    }
}
