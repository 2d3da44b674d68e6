/*
 * The share record of one share: opened with its "shareId", lists the server's records under the
 * server's title.
 */
package com.zallevex.leo.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zallevex.JobTest;

import org.junit.Test;

public class ShareHisActivityTest extends JobTest {
    @Test
    public void listsTheRecordsOfTheShare() {
        ShareHisActivity screen = open(ShareHisActivity.class, new Intent().putExtra("shareId", "101"));
        assertShows(screen, "时尚女装连衣裙");
        assertShows(screen, "李晓红");
        assertEquals("101", sent("/Share/log").fields.get("id"));
    }
}
