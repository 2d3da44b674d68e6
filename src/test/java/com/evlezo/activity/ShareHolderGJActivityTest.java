/*
 * The partners' steward: the server's partners are listed with their plans, and a search asks
 * again with the typed keywords.
 * A next page that fails to load is asked for again on a tap on its footer.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertEquals;

import com.zallevex.R;

import org.junit.Test;

public class ShareHolderGJActivityTest extends SellerJobTest {
    @Test
    public void listsAndSearchesThePartners() {
        ShareHolderGJActivity screen = open(ShareHolderGJActivity.class);
        assertShows(screen, "合伙人管家");
        assertShows(screen, "纯棉休闲T恤");
        assertShows(screen, "每消费满100元返5元");
        click(screen, R.id.imageViewRight);
        type(screen, R.id.searchEt, "张");
        server.clearRequests();
        click(screen, R.id.searchBt);
        assertEquals("张", sent("/Store/share_partner_gj").fields.get("keywords"));
    }

    @Test
    public void loadsAFailedPageAgain() {
        signInAs("2");
        ShareHolderGJActivity screen = open(ShareHolderGJActivity.class);
        assertEquals("2", retryFailedPage(screen, "/Store/share_partner_gj").get("p"));
    }
}
