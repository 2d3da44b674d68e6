/*
 * The shop's shared videos: the server's titles and categories are shown, and a category asks for
 * its videos.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ShareListActivityTest extends SellerJobTest {
    @Test
    public void showsTheVideosOfACategory() {
        ShareListActivity screen = open(ShareListActivity.class);
        assertShows(screen, "时尚女装连衣裙");
        assertShows(screen, "全部");
        server.clearRequests();
        clickRow(screen, "最新", 0);
        assertEquals("2", sent("/Store/share_share_index").fields.get("sub_cate"));
    }
}
