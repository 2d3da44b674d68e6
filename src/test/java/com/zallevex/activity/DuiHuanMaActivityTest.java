/*
 * An exchange code: opened with the gift's id; a gift the server reports as used shows its tips in
 * a dialog whose confirmation closes the screen.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.zallevex.JobTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class DuiHuanMaActivityTest extends JobTest {
    @Test
    public void aUsedGiftClosesAfterItsTips() {
        DuiHuanMaActivity screen = open(DuiHuanMaActivity.class, new Intent().putExtra("id", "101"));
        assertEquals("101", sent("/Usergift/info").fields.get("id"));
        waitFor(() -> ShadowDialog.getLatestDialog() != null, 3000);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shows(dialog.getWindow().getDecorView(), "这是一段示例说明文字，第1条"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(screen.isFinishing());
    }
}
