/*
 * The write-off record: lists the server's records of the first tab.
 */
package com.zallevex.leo.mine;

import static org.junit.Assert.assertEquals;

import com.zallevex.JobTest;

import org.junit.Test;

public class ChargeOffHisActivityTest extends JobTest {
    @Test
    public void listsTheRecords() {
        ChargeOffHisActivity screen = open(ChargeOffHisActivity.class);
        assertShows(screen, "核销记录");
        assertShows(screen, "张小明");
        assertEquals("0", sent("/Done/log").fields.get("tab_id"));
    }
}
