/*
 * The partners: the server's partners are listed with their plans, and a partner is deleted once
 * confirmed.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertEquals;

import com.zallevex.R;

import org.junit.Test;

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
}
