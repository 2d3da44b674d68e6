/*
 * The partners: the server's partners are listed with their plans, and a partner is deleted once
 * confirmed; the next page keeps to the last search, not to text typed but not searched.
 * A next page that fails to load is asked for again on the next pull.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertEquals;

import com.zallevex.R;

import org.junit.Test;

import java.util.Map;

public class ShareholderActivityTest extends SellerJobTest {
    @Test
    public void deletesAPartner() {
        ShareholderActivity screen = open(ShareholderActivity.class);
        assertShows(screen, "合伙人列表");
        assertShows(screen, "每消费满100元返5元");
        clickRow(screen, "时尚女装连衣裙", R.id.itemDelete);
        confirm();
        assertEquals("101", sent("/Store/sharePartnerobjDel").fields.get("id"));
    }

    @Test
    public void loadsTheNextPageOfTheLastSearch() {
        ShareholderActivity screen = open(ShareholderActivity.class);
        assertShows(screen, "时尚女装连衣裙");
        type(screen, R.id.search_et, "张");
        server.clearRequests();
        pullUp(screen);
        Map<String, String> fields = sent("/Store/sharePartnerindex").fields;
        assertEquals("2", fields.get("p"));
        assertEquals("", fields.get("keywords"));
    }

    @Test
    public void loadsAFailedPageAgain() {
        signInAs("2");
        ShareholderActivity screen = open(ShareholderActivity.class);
        assertShows(screen, "时尚女装连衣裙");
        server.clearRequests();
        pullUp(screen);
        assertEquals("2", sent("/Store/sharePartnerindex").fields.get("p"));
        server.clearRequests();
        pullUp(screen);
        assertEquals("2", sent("/Store/sharePartnerindex").fields.get("p"));
    }
}
