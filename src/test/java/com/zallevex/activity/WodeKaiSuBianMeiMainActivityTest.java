/*
 * My quick beauty: the fourth row asks the server for its page and opens it under the server's title.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;
import org.robolectric.Shadows;

public class WodeKaiSuBianMeiMainActivityTest extends JobTest {
    @Test
    public void opensTheServersPage() {
        WodeKaiSuBianMeiMainActivity screen = open(WodeKaiSuBianMeiMainActivity.class);
        assertShows(screen, "我的-快速变美");
        // Tapping the fourth row sends my_bm with uid 1. The reply's title and page url become the
        // title and URL extras of a WebActivity intent, which is started after the reply, so the
        // test polls for up to 3000 ms.
        screen.findViewById(R.id.ll_4).performClick();
        assertEquals("1", sent("/Fitting/my_bm").fields.get("uid"));
        waitFor(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null, 3000);
        Intent page = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("时尚女装连衣裙", page.getStringExtra("title"));
        assertEquals(served("h5/1.html"), page.getStringExtra("URL"));
    }
}
