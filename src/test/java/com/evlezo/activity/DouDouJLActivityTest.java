/*
 * The Doudou sprite's posts: the server's posts are listed, and a row's delete sends its id.
 * A next page that fails to load is asked for again on the next pull.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertEquals;

import com.zallevex.R;

import org.junit.Test;

public class DouDouJLActivityTest extends SellerJobTest {
    @Test
    public void listsAndDeletesThePosts() {
        DouDouJLActivity screen = open(DouDouJLActivity.class);
        assertShows(screen, "抖抖精灵");
        assertShows(screen, "时尚女装连衣裙");
        clickRow(screen, "时尚女装连衣裙", R.id.btnDelete);
        assertEquals("101", sent("/Store/dyobjDel").fields.get("id"));
    }

    @Test
    public void loadsAFailedPageAgain() {
        signInAs("2");
        DouDouJLActivity screen = open(DouDouJLActivity.class);
        assertShows(screen, "时尚女装连衣裙");
        server.clearRequests();
        pullUp(screen, R.id.mRefresh);
        assertEquals("2", sent("/Store/dyIndex").fields.get("p"));
        server.clearRequests();
        pullUp(screen, R.id.mRefresh);
        assertEquals("2", sent("/Store/dyIndex").fields.get("p"));
    }
}
