/*
 * The points record: opened from the points shop, it lists the user's point changes.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import com.zallevex.JobTest;

import org.junit.Test;

public class JiFenMXActivityTest extends JobTest {
    @Test
    public void listsThePointChanges() {
        JiFenMXActivity screen = open(JiFenMXActivity.class);
        assertShows(screen, "积分明细");
        assertShows(screen, "时尚女装连衣裙");
        assertEquals("1", sent("/Score/my").fields.get("uid"));
    }
}
