/*
 * Inviting members: shows the server's invitation and copies the inviter code; without an
 * invitation it copies nothing, and a share result shows one tip however often the screen came back.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class YaoQingFSActivityTest extends JobTest {
    @Test
    public void showsTheInvitationAndCopiesTheCode() {
        YaoQingFSActivity screen = open(YaoQingFSActivity.class);
        // The invitation is asked for with the signed-in uid "1".
        assertEquals("1", sent("/Invite/friends").fields.get("uid"));
        assertShows(screen, "ZX1001");
        // Tapping copy must put the shown code ZX1001 on the system clipboard.
        screen.findViewById(R.id.textFuZhi).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The first clip item is read back and must equal the shown code exactly.
        assertEquals("ZX1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制邀请码成功", latestToast());
    }

    @Test
    public void copiesNothingWithoutAnInvitation() {
        // Signed in as user "2", whose answer carries no invitation, so there is no code to copy.
        signInAs("2");
        YaoQingFSActivity screen = open(YaoQingFSActivity.class);
        // Waits for the invitation request before the copy is tried.
        sent("/Invite/friends");
        screen.findViewById(R.id.textFuZhi).performClick();
        // Only the success toast is ruled out; any other toast is not checked.
        assertNotEquals("复制邀请码成功", latestToast());
    }

    @Test
    public void aShareResultShowsOneTipAfterComingBack() {
        // Built through a controller rather than open(), so the test drives the lifecycle itself.
        ActivityController<YaoQingFSActivity> controller = Robolectric.buildActivity(YaoQingFSActivity.class).setup();
        // The screen goes away and comes back once before the share result arrives.
        controller.pause().stop().restart().resume();
        // The "wxShare" broadcast is the share result the screen reacts to.
        app.sendBroadcast(new Intent("wxShare"));
        settle();
        // Counts the shown dialogs that display the success text; exactly one is allowed.
        assertEquals(1, ShadowDialog.getShownDialogs().stream()
                .filter(dialog -> shows(dialog.getWindow().getDecorView(), "分享成功")).count());
        // Destroys the screen so it does not outlive the test.
        controller.pause().stop().destroy();
    }
}
