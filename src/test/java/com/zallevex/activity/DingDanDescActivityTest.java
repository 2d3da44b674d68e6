/*
 * An order's details: opened with the order id, it shows the consignee, address and sum; the
 * ship button ships the order, and the own-express form refuses an empty express number.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class DingDanDescActivityTest extends JobTest {
    /**
     * Opens order "101" and checks the consignee, the address and the sum 99.00, so every test
     * starts from a loaded order; the expected address text is the region followed by the full
     * street address, so the region appears twice.
     */
    private DingDanDescActivity openOrder() {
        DingDanDescActivity screen = open(DingDanDescActivity.class, new Intent().putExtra("cid", "101"));
        assertShows(screen, "张小明");
        assertShows(screen, "浙江省杭州市西湖区浙江省杭州市西湖区文三路101号");
        assertShows(screen, "99.00");
        return screen;
    }

    @Test
    public void shipsTheOrder() {
        DingDanDescActivity screen = openOrder();
        screen.findViewById(R.id.yjfhBt).performClick();
        assertEquals("101", sent("/Store/onship").fields.get("oid"));
    }

    @Test
    public void ownExpressRefusesAnEmptyNumber() {
        DingDanDescActivity screen = openOrder();
        screen.findViewById(R.id.zdyfhBt).performClick();
        // The own-express button first sends /Store/divshipBefore, and the form is only looked for
        // once that request is seen.
        sent("/Store/divshipBefore");
        // The test waits up to 3000 ms for a dialog that is both present and showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 3000);
        Dialog form = ShadowDialog.getLatestDialog();
        // Publishing with the express-number field left empty must give the toast and send no
        // /Store/divship request.
        form.findViewById(R.id.fabuBt).performClick();
        settle();
        assertEquals("请输入订单号", latestToast());
        assertNull(server.lastRequest("/Store/divship"));
    }

    @Test
    public void ownExpressClosesAndReloadsTheOrder() {
        DingDanDescActivity screen = openOrder();
        screen.findViewById(R.id.zdyfhBt).performClick();
        sent("/Store/divshipBefore");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 3000);
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.dingdanhaoEt)).setText("SF1001");
        // Choosing a company opens a second dialog, the picker, which is now the latest one;
        // confirm() taps its 确定 so a company is set before publishing.
        form.findViewById(R.id.chooseGongSiLL).performClick();
        confirm(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Clearing requests makes the /Store/orderinfo check below see the reload after
        // publishing, not the load made when the order first opened.
        server.clearRequests();
        form.findViewById(R.id.fabuBt).performClick();
        assertEquals("101", sent("/Store/orderinfo").fields.get("oid"));
        // Publishing also closes the form dialog.
        assertFalse(form.isShowing());
    }

    /** Taps the picker's 确定. */
    private static boolean confirm(View view) {
        // A depth-first walk of the view tree. A TextView whose text is exactly 确定 is clicked, and
        // its performClick result is returned. A ViewGroup tries its children in order. Any other
        // view gives false, so false means no such button was found or its click went unhandled.
        if (view instanceof TextView && "确定".contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Returning at the first true means only one 确定 is tapped, even if the tree holds
                // several.
                if (confirm(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
