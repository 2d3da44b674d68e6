/*
 * The live room's goods sheet: asks for the room's goods when it shows.
 */
package com.zallevex.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.v4.app.FragmentActivity;

import com.zallevex.JobTest;

import org.junit.Test;

/**
 * Dismisses the sheet before the goods reply is handled, then checks that the late reply raises no
 * toast.
 */
public class LiveAudienceGoodsListDialogTest extends JobTest {
    @Test
    public void closedBeforeTheReplyShowsNoError() {
        FragmentActivity host = open(FragmentActivity.class);
        LiveAudienceGoodsListDialog sheet = new LiveAudienceGoodsListDialog();
        sheet.setLive_id("9");
        sheet.show(host.getSupportFragmentManager(), "goods");
        // Applies the show at once, so the goods request goes out while the sheet is attached and
        // before the dismiss.
        host.getSupportFragmentManager().executePendingTransactions();
        sheet.dismiss();
        host.getSupportFragmentManager().executePendingTransactions();
        assertEquals("9", sent("/Liveplayer/babydata").fields.get("live_id"));
        // Lets the reply arrive after the sheet is already gone.
        settle();
        assertNull(latestToast());
    }
}
