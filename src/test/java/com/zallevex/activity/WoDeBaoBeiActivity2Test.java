/*
 * My goods: lists the store's goods with the server's hint; a next page that failed is asked for again.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zallevex.JobTest;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.StandInServer;

public class WoDeBaoBeiActivity2Test extends JobTest {
    @Test
    public void showsTheServersList() {
        WoDeBaoBeiActivity2 screen = open(WoDeBaoBeiActivity2.class, new Intent());
        assertShows(screen, "我的宝贝");
        assertShows(screen, "时尚女装连衣裙");
        assertEquals("1", sent("/Store/my_ug").fields.get("p"));
    }

    @Test
    public void aFailedNextPageIsAskedForAgain() {
        // With user 2 signed in, the first request for page 2 fails. More is asked for twice,
        // before and after settling, and the pages must run 1, 2, 2, so the failed page is asked
        // for again instead of being skipped.
        signInAs("2");
        WoDeBaoBeiActivity2 screen = open(WoDeBaoBeiActivity2.class, new Intent());
        screen.onLoadMoreRequested();
        settle();
        screen.onLoadMoreRequested();
        // Polls for up to 8000 ms until there are at least three list requests, then compares only
        // the first three.
        waitFor(() -> pages().size() >= 3, 8000);
        assertEquals(Arrays.asList("1", "2", "2"), pages().subList(0, 3));
    }

    /**
     * Collects the p field of each recorded /Store/my_ug request, in the order the server holds
     * them.
     */
    private List<String> pages() {
        List<String> pages = new ArrayList<>();
        for (StandInServer.Request request : server.requests()) {
            if (request.path.equals("/Store/my_ug")) {
                pages.add(request.fields.get("p"));
            }
        }
        return pages;
    }
}
