/*
 * The re-login on status "3": post2 hands the status to its callback with the server's info
 * (from a server whose sign-in has expired: it answers every path with status 3), and a screen
 * that gets it (the stand-in server answers /Items/info so when the token time is "0") shows
 * MyDialog's re-login dialog, whose button opens the sign-in screen.
 */
package com.zallevex.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.blankj.utilcode.util.SPUtils;

import com.zallevex.JobTest;
import com.zallevex.activity.ChanPinXQActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;

import server.StandInServer;

public class ReLoginTest extends JobTest {
    private static final String EXPIRED = "登录已过期，请重新登录";
    /**
     * A second server, started before and stopped after each test.
     */
    private final StandInServer expired = new StandInServer();

    @Before
    public void startTheExpiredServer() throws Exception {
        // The server's answers are read from a JSON file that maps a path to the body it returns.
        File data = File.createTempFile("relogin", ".json");
        data.deleteOnExit();
        // The only entry maps the items-info path to status "3" with the expired text as info.
        Files.write(data.toPath(), ("{\"/" + Constant.Url.ITEMS_INFO + "\": {\"status\": \"3\", \"info\": \"" + EXPIRED + "\"}}")
                .getBytes(StandardCharsets.UTF_8));
        // The data file is chosen through a system property that is read when the server starts;
        // the old value is kept so it can be put back.
        String before = System.getProperty(StandInServer.DATA_PROPERTY);
        System.setProperty(StandInServer.DATA_PROPERTY, data.getPath());
        try {
            // Port 0 lets the system pick a free port, which is read back later with getPort().
            expired.start(0);
        } finally {
            // Restores the property exactly, even if starting failed, clearing it if it had been
            // unset.
            if (before == null) {
                System.clearProperty(StandInServer.DATA_PROPERTY);
            } else {
                System.setProperty(StandInServer.DATA_PROPERTY, before);
            }
        }
    }

    @After
    public void stopTheExpiredServer() {
        expired.stop();
    }

    @Test
    public void post2HandsOnStatus3AndTheInfo() {
        // Carries results out of the callback: slot 0 holds the status or "success", slot 1 the
        // message.
        final String[] got = new String[2];
        HashMap<String, String> params = new HashMap<>();
        params.put("id", "101");
        // Points straight at the second server's port.
        String url = "http://127.0.0.1:" + expired.getPort() + "/" + Constant.Url.ITEMS_INFO;
        ApiClient.post2(app, new OkObject(params, url), new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String response) {
                got[0] = "success";
            }

            @Override
            public void onError(String errMes) {
                // status is not declared in this class; it comes from CallBack2 and is expected to
                // hold "3" here.
                got[0] = status;
                got[1] = errMes;
            }
        });
        // Waits up to 3000 ms for either callback.
        waitFor(() -> got[0] != null, 3000);
        assertEquals("3", got[0]);
        assertEquals(EXPIRED, got[1]);
    }

    @Test
    public void aScreenShowsTheReLoginDialogThatOpensSignIn() {
        // A token time of "0" makes the usual server answer /Items/info with status 3.
        SPUtils.getInstance().put("tokentime", "0");
        ChanPinXQActivity screen = open(ChanPinXQActivity.class, new Intent().putExtra("id", "101"));
        waitFor(() -> ShadowDialog.getLatestDialog() != null, 3000);
        // The re-login dialog is an AlertDialog, so its positive button can be pressed.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shows(dialog.getWindow().getDecorView(), EXPIRED));
        // The positive button leads to the sign-in screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(ToLoginActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
