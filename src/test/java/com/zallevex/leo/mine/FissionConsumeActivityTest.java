/*
 * The fission goods: lists the store's fission goods from the server.
 */
package com.zallevex.leo.mine;

import static org.junit.Assert.assertEquals;

import com.zallevex.JobTest;

import org.junit.Test;

public class FissionConsumeActivityTest extends JobTest {
    @Test
    public void listsTheGoods() {
        FissionConsumeActivity screen = open(FissionConsumeActivity.class);
        assertShows(screen, "裂变精灵");
        assertShows(screen, "时尚女装连衣裙");
        assertEquals("1", sent("/Fission/my").fields.get("uid"));
    }
}
