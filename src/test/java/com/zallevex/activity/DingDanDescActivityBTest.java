/*
 * An order's details (second form, with its QR code): opened with the order id, it shows the sum
 * and the shipping state; the verify button verifies the order.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class DingDanDescActivityBTest extends JobTest {
    @Test
    public void verifiesTheOrder() {
        DingDanDescActivityB screen = open(DingDanDescActivityB.class, new Intent().putExtra("cid", "102"));
        assertShows(screen, "这是一段示例说明文字，第1条");
        assertShows(screen, "99.00");
        screen.findViewById(R.id.hexiaoBt).performClick();
        assertEquals("102", sent("/Store/verification").fields.get("oid"));
    }

    @Test
    public void reloadsTheVerifiedOrder() {
        DingDanDescActivityB screen = open(DingDanDescActivityB.class, new Intent().putExtra("cid", "102"));
        assertShows(screen, "99.00");
        server.clearRequests();
        screen.findViewById(R.id.hexiaoBt).performClick();
        assertEquals("102", sent("/Store/orderinfo").fields.get("oid"));
    }

    @Test
    public void saysWhyTheOrderDidNotLoad() {
        open(DingDanDescActivityB.class, new Intent().putExtra("cid", "103"));
        waitFor(() -> "订单不存在".equals(latestToast()), 3000);
        assertEquals("订单不存在", latestToast());
    }
}
