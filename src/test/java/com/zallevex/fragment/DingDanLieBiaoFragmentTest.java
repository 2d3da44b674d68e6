/*
 * One kind of the shop's orders: asks for its kind, lists the orders and ships one from its row,
 * by one tap or through the shipping form, which closes once the shipment is sent. A new search
 * asks for the first page again.
 */
package com.zallevex.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.evlezo.activity.SellerJobTest;
import com.zallevex.R;
import com.zallevex.event.DingDanLieBiaoEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Type "2" lists orders that can be shipped, and type "9" gives a list long enough to have a
 * second page.
 */
public class DingDanLieBiaoFragmentTest extends SellerJobTest {
    @Test
    public void shipsAnOrderFromItsRow() {
        DingDanLieBiaoFragment fragment = show(DingDanLieBiaoFragment.newInstance("2", ""));
        assertShows(fragment, "20261201103001");
        // The type given to newInstance is sent as the type field of the order list request.
        assertEquals("2", sent("/Store/shiporder").fields.get("type"));
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        // yjfhBt ships in one tap. Its click sends the row's order id, 101 for the first row, to
        // /Store/onship.
        list.getChildAt(0).findViewById(R.id.yjfhBt).performClick();
        assertEquals("101", sent("/Store/onship").fields.get("oid"));
    }

    @Test
    public void theShippingFormClosesOnceSent() {
        DingDanLieBiaoFragment fragment = show(DingDanLieBiaoFragment.newInstance("2", ""));
        assertShows(fragment, "20261201103001");
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        // zdyfhBt opens the shipping form. The form may not show at once, so the test waits until
        // the latest dialog holds the dingdanhaoEt field.
        list.getChildAt(0).findViewById(R.id.zdyfhBt).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.dingdanhaoEt) != null, 8000);
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.dingdanhaoEt)).setText("SF1001");
        // chooseGongSiLL opens a picker, and pick("确定") confirms its choice, so the form holds a
        // choice before it is sent.
        form.findViewById(R.id.chooseGongSiLL).performClick();
        pick("确定");
        // fabuBt sends the form, and the number typed above must reach /Store/divship as
        // express_no.
        form.findViewById(R.id.fabuBt).performClick();
        assertEquals("SF1001", sent("/Store/divship").fields.get("express_no"));
        // The form closes only once the shipment has been sent, so the test waits for it.
        waitFor(() -> !form.isShowing(), 8000);
        assertFalse(form.isShowing());
    }

    @Test
    public void aNewSearchStartsAtTheFirstPage() {
        DingDanLieBiaoFragment fragment = show(DingDanLieBiaoFragment.newInstance("9", ""));
        assertShows(fragment, "20261201103002");
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        // Scrolling to the last row makes the list ask for page 2, which the next line checks.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        sent("/Store/shiporder", "p", "2");
        // The search event carries the keyword. It must reset paging, so the request with that
        // keyword asks for page 1 again and not page 3.
        EventBus.getDefault().post(new DingDanLieBiaoEvent("连衣裙", "", ""));
        assertEquals("1", sent("/Store/shiporder", "keyword", "连衣裙").fields.get("p"));
    }
}
