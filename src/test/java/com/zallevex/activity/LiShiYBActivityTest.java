/*
 * The monthly reports: shows the server's report kinds as tabs and its months; choosing a kind
 * asks again for that kind, also when there are no months.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class LiShiYBActivityTest extends JobTest {
    @Test
    public void asksForTheChosenKind() {
        LiShiYBActivity screen = open(LiShiYBActivity.class);
        assertShows(screen, "纯棉休闲T恤");
        assertShows(screen, "最新");
        assertEquals("1", sent("/Amount/monthdata").fields.get("type"));
        server.clearRequests();
        ((ViewGroup) screen.findViewById(R.id.tl_3)).getChildAt(1).performClick();
        assertEquals("2", sent("/Amount/monthdata").fields.get("type"));
    }

    @Test
    public void picksAKindWhenThereAreNoRecords() {
        signInAs("2");
        LiShiYBActivity screen = open(LiShiYBActivity.class);
        assertShows(screen, "最新");
        server.clearRequests();
        ((ViewGroup) screen.findViewById(R.id.tl_3)).getChildAt(1).performClick();
        assertEquals("2", sent("/Amount/monthdata").fields.get("type"));
    }
}
