/*
 * One tab of my after-sales: lists the refunds of its type with their shops.
 * A custom return that was sent closes its form.
 */
package com.zallevex.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.TextView;

import com.evlezo.activity.SellerJobTest;
import com.zallevex.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The tests run with the seller base setup and find each refund row by the shop name it shows.
 */
public class WodeShouHouFragmentTest extends SellerJobTest {
    @Test
    public void listsTheFirstPage() {
        WodeShouHouFragment fragment = show(WodeShouHouFragment.newInstance("2", ""));
        assertShows(fragment, "杭州优品服饰店");
        // The state passed to newInstance, "2", must be the state field of the refund list
        // request.
        assertEquals("2", sent("/DealRefund/index").fields.get("state"));
    }

    @Test
    public void closesTheCustomReturnOnceItIsSent() {
        WodeShouHouFragment fragment = show(WodeShouHouFragment.newInstance("2", ""));
        // Tapping the custom-return button on the row with the shop name opens the return form.
        row(fragment.getView(), "杭州优品服饰店", R.id.zdyfhBt).performClick();
        // The wait ends only once the latest dialog holds the send button, so the form itself is
        // fetched and not an earlier dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.fabuBt) != null, 8000);
        Dialog form = ShadowDialog.getLatestDialog();
        ((TextView) form.findViewById(R.id.dingdanhaoEt)).setText("SF1001");
        form.findViewById(R.id.chooseGongSiLL).performClick();
        // A company must be chosen before sending; confirming the chooser takes its preselected
        // entry.
        pick("确定");
        form.findViewById(R.id.fabuBt).performClick();
        assertEquals("SF1001", sent("/DealRefund/divship").fields.get("express_no"));
        settle();
        // Once the divship reply has settled, the form must be closed.
        assertFalse(form.isShowing());
    }
}
