/*
 * The commission and reward list: lists the server's rewards of the signed-in user.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import com.zallevex.JobTest;

import org.junit.Test;

public class WodebianmeifanyongjiajiangliActivityTest extends JobTest {
    @Test
    public void listsTheRewards() {
        WodebianmeifanyongjiajiangliActivity screen = open(WodebianmeifanyongjiajiangliActivity.class);
        assertShows(screen, "纯棉休闲T恤");
        assertEquals("1", sent("/Fittingamount/reward").fields.get("uid"));
    }
}
