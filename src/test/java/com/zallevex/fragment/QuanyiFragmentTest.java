/*
 * The member benefits page: shows the member's time from the server, and its bottom button asks
 * for the share.
 */
package com.zallevex.fragment;

import static org.junit.Assert.assertEquals;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class QuanyiFragmentTest extends JobTest {
    @Test
    public void asksForTheShare() {
        QuanyiFragment fragment = show(new QuanyiFragment());
        assertShows(fragment, "2026-12-01 10:30:00");
        fragment.getView().findViewById(R.id.bottomIv).performClick();
        assertEquals("", sent("/Vip/shareObj").fields.get("url"));
        assertEquals("1", server.lastRequest("/Vip/shareObj").fields.get("uid"));
    }
}
