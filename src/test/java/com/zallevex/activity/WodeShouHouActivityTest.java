/*
 * My after-sales: shows the server's kinds of refund as tabs.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zallevex.JobTest;

import org.junit.Test;

public class WodeShouHouActivityTest extends JobTest {
    @Test
    public void showsTheServersList() {
        // The screen is opened with an empty intent. The server's tab names must appear, and the
        // list request must ask for page 1.
        WodeShouHouActivity screen = open(WodeShouHouActivity.class, new Intent());
        assertShows(screen, "我的售后");
        assertShows(screen, "最新");
        assertEquals("1", sent("/DealRefund/index").fields.get("p"));
    }
}
