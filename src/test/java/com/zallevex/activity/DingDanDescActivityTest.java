/*
 * An order's details: opened with the order id, it shows the consignee, address and sum; the
 * ship button ships the order, and the own-express form refuses an empty express number.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class DingDanDescActivityTest extends JobTest {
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
        sent("/Store/divshipBefore");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 3000);
        Dialog form = ShadowDialog.getLatestDialog();
        form.findViewById(R.id.fabuBt).performClick();
        settle();
        assertEquals("请输入订单号", latestToast());
        assertNull(server.lastRequest("/Store/divship"));
    }
}
