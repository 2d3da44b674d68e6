/*
 * The trip orders: lists the server's orders; cancelling one, once confirmed, sends its id and takes
 * its row away, even when another cancel is under way.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class JingLingChuXingTripOrderActivityTest extends JobTest {
    @Test
    public void cancelsAConfirmedOrder() {
        JingLingChuXingTripOrderActivity screen = open(JingLingChuXingTripOrderActivity.class);
        assertShows(screen, "出行订单");
        assertShows(screen, "￥99.00");
        // findViewById returns the first tuidingBt in the list, the first row's; confirming the
        // dialog's positive button sends that order's id.
        screen.findViewById(R.id.tuidingBt).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("101", sent("/Ctrip/unsubscribe").fields.get("oid"));
    }

    @Test
    public void cancelsTwoOrdersBeforeEitherAnswers() {
        JingLingChuXingTripOrderActivity screen = open(JingLingChuXingTripOrderActivity.class);
        assertShows(screen, "纯棉休闲T恤");
        RecyclerView list = screen.findViewById(R.id.wdzbRecyclerView);
        // Rows 0 and 1 are still both there during the loop, since no answer has come back yet to
        // take a row away.
        for (int row = 0; row < 2; row++) {
            list.getChildAt(row).findViewById(R.id.tuidingBt).performClick();
            ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        }
        settle();
        // After settle both answers are handled; a count of 0 means each answer removed one row
        // and the list held only these two.
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
