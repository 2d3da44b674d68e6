/*
 * The partner list (new form): the server's partners are listed with their plans, and a partner
 * is deleted once confirmed.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertEquals;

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
}
