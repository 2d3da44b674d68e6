/*
 * The business-circle cards: the server's cards are listed, and a card's confirmed delete sends its
 * id.
 * A next page that fails to load is asked for again on a tap on its footer.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertEquals;

import com.zallevex.R;

import org.junit.Test;

public class SqkManageActivityTest extends SellerJobTest {
    @Test
    public void listsAndDeletesTheCards() {
        SqkManageActivity screen = open(SqkManageActivity.class);
        assertShows(screen, "商圈卡管理");
        clickRow(screen, "时尚女装连衣裙", R.id.tvDel);
        confirm();
        assertEquals("101", sent("/Store/quan_obj_del").fields.get("id"));
    }

    @Test
    public void loadsAFailedPageAgain() {
        signInAs("2");
        SqkManageActivity screen = open(SqkManageActivity.class);
        assertEquals("2", retryFailedPage(screen, "/Store/quan_card_manage").get("p"));
    }
}
