/*
 * A list of shared items: opened with a title and the item's filters, it asks for them and shows
 * the server's items.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zallevex.JobTest;

import org.junit.Test;

import java.util.Map;

public class JingLingXYListActivityTest extends JobTest {
    @Test
    public void asksForTheFilteredItems() {
        JingLingXYListActivity screen = open(JingLingXYListActivity.class, new Intent().putExtra("title", "爆款宣传")
                .putExtra("pid", "5").putExtra("cate_id", "7").putExtra("keyword", "连衣裙"));
        assertShows(screen, "爆款宣传");
        Map<String, String> fields = sent("/Shareitem/index").fields;
        assertEquals("7", fields.get("cate_id"));
        assertEquals("连衣裙", fields.get("keyword"));
        assertShows(screen, "这是一段示例说明文字，第1条");
    }
}
