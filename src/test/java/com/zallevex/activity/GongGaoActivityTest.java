/*
 * The notices: opened from the seller's main screen, it lists the server's notices, first page.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import com.zallevex.JobTest;

import org.junit.Test;

public class GongGaoActivityTest extends JobTest {
    @Test
    public void listsTheNotices() {
        GongGaoActivity screen = open(GongGaoActivity.class);
        assertShows(screen, "公告");
        assertShows(screen, "时尚女装连衣裙");
        assertEquals("1", sent("/News/index").fields.get("uid"));
    }
}
