/*
 * The goods of one category: opened with the category's id and name, it lists that category's goods.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zallevex.JobTest;

import org.junit.Test;

public class HaoWuIndexActivityTest extends JobTest {
    @Test
    public void listsTheCategorysGoods() {
        Intent intent = new Intent();
        intent.putExtra("id", "5");
        intent.putExtra("name", "女装");
        HaoWuIndexActivity screen = open(HaoWuIndexActivity.class, intent);
        assertShows(screen, "女装");
        assertShows(screen, "时尚女装连衣裙");
        assertEquals("5", sent("/Ux/home").fields.get("cate_id"));
    }
}
