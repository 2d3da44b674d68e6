/*
 * The income details of one tile of the seller's page: it asks for the tile's id and lists the
 * server's entries under their summary.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;

import java.util.Map;

public class DetailListActivityTest extends SellerJobTest {
    @Test
    public void listsTheTilesIncome() {
        DetailListActivity screen = open(DetailListActivity.class, new Intent().putExtra("ItemId", "7"));
        assertShows(screen, "收益明细");
        assertShows(screen, "这是一段示例说明文字，第1条");
        assertShows(screen, "纯棉休闲T恤");
        Map<String, String> fields = sent("/incomelog").fields;
        assertEquals("7", fields.get("id"));
        assertEquals("1", fields.get("p"));
    }
}
