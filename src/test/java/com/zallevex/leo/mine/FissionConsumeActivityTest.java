/*
 * The fission goods: lists the store's fission goods from the server; a next page that failed
 * is asked for again.
 */
package com.zallevex.leo.mine;

import static org.junit.Assert.assertEquals;

import com.evlezo.activity.SellerJobTest;
import com.zallevex.R;

import org.junit.Test;

public class FissionConsumeActivityTest extends SellerJobTest {
    @Test
    public void listsTheGoods() {
        FissionConsumeActivity screen = open(FissionConsumeActivity.class);
        assertShows(screen, "裂变精灵");
        assertShows(screen, "时尚女装连衣裙");
        assertEquals("1", sent("/Fission/my").fields.get("uid"));
    }

    @Test
    public void asksAgainForANextPageThatFailed() {
        signInAs("2");
        FissionConsumeActivity screen = open(FissionConsumeActivity.class);
        assertShows(screen, "时尚女装连衣裙");
        pullUp(screen, R.id.smart_refresh);
        assertEquals("2", sent("/Fission/my").fields.get("p"));
        server.clearRequests();
        pullUp(screen, R.id.smart_refresh);
        assertEquals("2", sent("/Fission/my").fields.get("p"));
    }
}
