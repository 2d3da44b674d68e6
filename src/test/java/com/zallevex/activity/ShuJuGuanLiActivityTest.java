/*
 * Store statistics: lists the goods of the server's visit statistics.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import com.zallevex.JobTest;

import org.junit.Test;

public class ShuJuGuanLiActivityTest extends JobTest {
    @Test
    public void listsTheVisitedGoods() {
        ShuJuGuanLiActivity screen = open(ShuJuGuanLiActivity.class);
        assertShows(screen, "时尚女装连衣裙");
        assertShows(screen, "访客量: 12");
        assertEquals("1", sent("/Store/views").fields.get("uid"));
    }
}
