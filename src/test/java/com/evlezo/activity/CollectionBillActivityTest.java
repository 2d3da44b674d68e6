/*
 * The payment bills: the server's bills are listed, and choosing a partner asks for that
 * partner's bills.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertEquals;

import com.zallevex.R;

import org.junit.Test;

public class CollectionBillActivityTest extends SellerJobTest {
    @Test
    public void listsTheBillsOfTheChosenPartner() {
        CollectionBillActivity screen = open(CollectionBillActivity.class);
        assertShows(screen, "收款账单");
        assertShows(screen, "张小明");
        server.clearRequests();
        click(screen, R.id.llShareHolder);
        pick("纯棉休闲T恤");
        assertShows(screen, "纯棉休闲T恤");
        assertEquals("102", sent("/Store/share_bill_index").fields.get("partner_id"));
    }
}
