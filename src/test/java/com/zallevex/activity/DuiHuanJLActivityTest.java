/*
 * The exchange record, opened from the points shop: lists the gifts the user exchanged.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import com.zallevex.JobTest;

import org.junit.Test;

public class DuiHuanJLActivityTest extends JobTest {
    @Test
    public void listsTheExchangedGifts() {
        DuiHuanJLActivity screen = open(DuiHuanJLActivity.class);
        assertEquals("1", sent("/Usergift/index").fields.get("p"));
        assertShows(screen, "兑换记录");
        assertShows(screen, "纯棉休闲T恤");
    }
}
