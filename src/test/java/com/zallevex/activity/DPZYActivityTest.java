/*
 * A store's page: opened with the store id, it shows the store the server sends and follows it.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class DPZYActivityTest extends JobTest {
    @Test
    public void showsTheStoreAndFollowsIt() {
        DPZYActivity screen = open(DPZYActivity.class, new Intent().putExtra("cid", "101"));
        assertShows(screen, "商品素材");
        assertShows(screen, "+关注");
        screen.findViewById(R.id.spscTv).performClick();
        assertEquals("101", sent("/Store/collect").fields.get("id"));
        assertShows(screen, "已关注");
    }
}
