/*
 * The shop's shared videos: the server's titles and categories are shown, and a category asks for
 * its videos.
 * A next page that fails to load is asked for again on a tap on its footer.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertEquals;

import com.blankj.utilcode.util.SPUtils;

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

    @Test
    public void loadsAFailedPageAgain() {
        SPUtils.getInstance().put("cjjk_cjjk_ustoken", "2");
        ShareListActivity screen = open(ShareListActivity.class);
        assertEquals("2", retryFailedPage(screen, "/Store/share_share_index").get("page"));
        SPUtils.getInstance().remove("cjjk_cjjk_ustoken");
    }
}
