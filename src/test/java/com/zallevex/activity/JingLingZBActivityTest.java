/*
 * The goods of a category: opened with the category's title and id, it lists that category's goods.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zallevex.JobTest;

import org.junit.Test;

public class JingLingZBActivityTest extends JobTest {
    @Test
    public void listsTheCategorysGoods() {
        Intent intent = new Intent();
        intent.putExtra("title", "U选产品");
        intent.putExtra("id", "72");
        JingLingZBActivity screen = open(JingLingZBActivity.class, intent);
        assertShows(screen, "U选产品");
        assertShows(screen, "时尚女装连衣裙");
        assertEquals("72", sent("/Goods/indexs").fields.get("id"));
    }
}
