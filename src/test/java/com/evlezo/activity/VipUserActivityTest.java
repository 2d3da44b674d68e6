/*
 * The VIP card users: the server's users are listed with their plans, and a search asks
 * again with the typed keywords.
 * A next page that fails to load is asked for again on a tap on its footer.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertEquals;

import com.zallevex.R;

import org.junit.Test;

public class VipUserActivityTest extends SellerJobTest {
    @Test
    public void listsAndSearchesTheUsers() {
        VipUserActivity screen = open(VipUserActivity.class);
        assertShows(screen, "贵宾卡用户");
        assertShows(screen, "每消费满100元返5元");
        click(screen, R.id.imageViewRight);
        type(screen, R.id.searchEt, "张");
        server.clearRequests();
        click(screen, R.id.searchBt);
        assertEquals("张", sent("/Store/share_card_user").fields.get("keywords"));
    }

    @Test
    public void loadsAFailedPageAgain() {
        signInAs("2");
        VipUserActivity screen = open(VipUserActivity.class);
        assertEquals("2", retryFailedPage(screen, "/Store/share_card_user").get("p"));
    }
}
