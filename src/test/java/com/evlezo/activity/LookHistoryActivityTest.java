/*
 * Who looked at the shop: the server's viewers are listed under its tabs; a tab and the intent
 * sort ask for the list again in that order, and a failed next page can be asked for again.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.zallevex.R;

import org.junit.Test;

import java.util.Map;

public class LookHistoryActivityTest extends SellerJobTest {
    @Test
    public void listsTheViewersByTabAndIntent() {
        LookHistoryActivity screen = open(LookHistoryActivity.class, new Intent().putExtra("type", "sq"));
        assertShows(screen, "张小明");
        assertShows(screen, "一般意向");
        server.clearRequests();
        clickRow(screen, "本月", 0);
        assertEquals("256.00", sent("/Store/share_view_log").fields.get("tab_id"));
        server.clearRequests();
        click(screen, R.id.intentLin);
        Map<String, String> fields = sent("/Store/share_view_log").fields;
        assertEquals("desc", fields.get("intent_sort"));
        assertNull(fields.get("time_sort"));
    }

    @Test
    public void asksAgainForANextPageThatFailed() {
        signInAs("2");
        LookHistoryActivity screen = open(LookHistoryActivity.class, new Intent().putExtra("type", "sq"));
        assertEquals("2", retryFailedPage(screen, "/Store/share_view_log").get("p"));
    }
}
