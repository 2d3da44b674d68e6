/*
 * A store's page with its address: opened with the store id, it shows the store the server sends
 * and un-follows a followed one.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class DPZY2ActivityTest extends JobTest {
    @Test
    public void showsTheStoreAndUnfollowsIt() {
        DPZY2Activity screen = open(DPZY2Activity.class, new Intent().putExtra("cid", "101"));
        assertShows(screen, "浙江省杭州市西湖区文三路101号");
        assertShows(screen, "已关注");
        screen.findViewById(R.id.spscTv).performClick();
        assertEquals("101", sent("/Store/cancle_collect").fields.get("id"));
        assertShows(screen, "+关注");
    }

    @Test
    public void unfollowsAStoreOfHalfAStar() {
        DPZY2Activity screen = open(DPZY2Activity.class, new Intent().putExtra("cid", "102"));
        assertShows(screen, "已关注");
        screen.findViewById(R.id.spscTv).performClick();
        assertEquals("102", sent("/Store/cancle_collect").fields.get("id"));
    }
}
