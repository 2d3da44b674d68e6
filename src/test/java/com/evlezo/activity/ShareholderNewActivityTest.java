/*
 * The partner list (new form): the server's partners are listed with their plans, and a partner
 * is deleted once confirmed; coming back after a second page shows the first page again.
 * A next page that fails to load is asked for again on the next pull.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.zallevex.R;

import org.junit.Test;

public class ShareholderNewActivityTest extends SellerJobTest {
    @Test
    public void deletesAPartner() {
        ShareholderNewActivity screen = open(ShareholderNewActivity.class);
        assertShows(screen, "合伙人列表");
        assertShows(screen, "每消费满100元返5元");
        assertEquals("1", sent("/Store/sharePartnerindex").fields.get("p"));
        clickRow(screen, "纯棉休闲T恤", R.id.itemDelete);
        confirm();
        assertEquals("102", sent("/Store/sharePartnerobjDel").fields.get("id"));
    }

    @Test
    public void showsTheFirstPageAgainOnReturn() {
        ShareholderNewActivity screen = open(ShareholderNewActivity.class);
        assertShows(screen, "纯棉休闲T恤");
        RecyclerView list = screen.findViewById(R.id.recycler);
        pullUp(screen);
        waitFor(() -> list.getAdapter().getItemCount() == 4, 8000);
        server.clearRequests();
        screen.onResume();
        settle();
        assertEquals("1", sent("/Store/sharePartnerindex").fields.get("p"));
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void loadsAFailedPageAgain() {
        signInAs("2");
        ShareholderNewActivity screen = open(ShareholderNewActivity.class);
        assertShows(screen, "纯棉休闲T恤");
        server.clearRequests();
        pullUp(screen);
        assertEquals("2", sent("/Store/sharePartnerindex").fields.get("p"));
        server.clearRequests();
        pullUp(screen);
        assertEquals("2", sent("/Store/sharePartnerindex").fields.get("p"));
    }
}
