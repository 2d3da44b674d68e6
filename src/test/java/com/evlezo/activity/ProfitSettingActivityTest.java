/*
 * The profit categories: the server's categories are listed; a row moves down by its sort and is
 * deleted once confirmed.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertEquals;

import com.zallevex.R;

import org.junit.Test;

import java.util.Map;

public class ProfitSettingActivityTest extends SellerJobTest {
    @Test
    public void movesAndDeletesACategory() {
        ProfitSettingActivity screen = open(ProfitSettingActivity.class);
        assertShows(screen, "利润设置");
        clickRow(screen, "纯棉休闲T恤", R.id.itemDown);
        Map<String, String> fields = sent("/Store/shareCateobjDesc").fields;
        assertEquals("102", fields.get("id"));
        assertEquals("2", fields.get("sort"));
        clickRow(screen, "纯棉休闲T恤", R.id.itemDelete);
        confirm();
        assertEquals("102", sent("/Store/shareCateobjDel").fields.get("id"));
    }
}
