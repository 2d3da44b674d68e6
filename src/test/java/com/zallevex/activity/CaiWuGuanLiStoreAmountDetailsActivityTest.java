/*
 * A record's details: opened with the record id, it lists the server's name/value rows.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zallevex.JobTest;

import org.junit.Test;

public class CaiWuGuanLiStoreAmountDetailsActivityTest extends JobTest {
    @Test
    public void listsTheRows() {
        CaiWuGuanLiStoreAmountDetailsActivity screen =
                open(CaiWuGuanLiStoreAmountDetailsActivity.class, new Intent().putExtra("cid", "101"));
        assertShows(screen, "今日收益");
        assertShows(screen, "128.00");
        assertEquals("101", sent("/StoreAmount/details").fields.get("id"));
    }
}
