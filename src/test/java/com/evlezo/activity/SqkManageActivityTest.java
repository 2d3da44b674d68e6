/*
 * The business-circle cards: the server's cards are listed, and a card's confirmed delete sends its
 * id.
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
}
