/*
 * A product's page: opened with the product id, it shows the server's product; the coupon needs
 * the shop app (nothing is logged without it), and a collected product is un-collected.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

import java.util.Map;

public class ChanPinXQXActivityTest extends JobTest {
    @Test
    public void showsTheProductAndCancelsTheCollect() {
        ChanPinXQXActivity screen = open(ChanPinXQXActivity.class, new Intent().putExtra("id", "101"));
        assertShows(screen, "时尚女装连衣裙");
        assertShows(screen, "已收藏");
        screen.findViewById(R.id.viewYouHuiQuan).performClick();
        settle();
        assertEquals("请安装淘宝APP", latestToast());
        assertNull(server.lastRequest("/getlog"));
        screen.findViewById(R.id.viewCollect).performClick();
        Map<String, String> fields = sent("/Index/canclecollect").fields;
        assertEquals("3", fields.get("type"));
        assertEquals("101", fields.get("itemId"));
        waitFor(() -> "取消收藏！".equals(latestToast()), 3000);
        settle();
    }
}
