/*
 * My fans: shows the server's fan count and fans by type; the look button shows who invited me.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@Config(qualifiers = "h2000dp")
public class FenSiBLActivityTest extends JobTest {
    @Test
    public void showsTheFansAndMyInviter() {
        FenSiBLActivity screen = open(FenSiBLActivity.class);
        assertShows(screen, "最新");
        assertShows(screen, "李晓红");
        sent("/User/team_new");
        screen.findViewById(R.id.imageChaKan).performClick();
        settle();
        Dialog invite = ShadowDialog.getLatestDialog();
        assertTrue(shows(invite.getWindow().getDecorView(), "wx_demo01"));
    }
}
