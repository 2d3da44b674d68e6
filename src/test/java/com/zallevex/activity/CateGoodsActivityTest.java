/*
 * A category's goods: opened with the category id, it shows the server's title and one tab per
 * sub-category.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zallevex.JobTest;

import org.junit.Test;

import server.StandInServer;

public class CateGoodsActivityTest extends JobTest {
    @Test
    public void showsTheSubCategories() {
        CateGoodsActivity screen = open(CateGoodsActivity.class, new Intent().putExtra("cid", "7"));
        assertShows(screen, "时尚女装连衣裙");
        assertShows(screen, "纯棉休闲T恤");
        StandInServer.Request first = server.requests().stream()
                .filter(r -> r.path.equals("/Goodscategoods")).findFirst().get();
        assertEquals("7", first.fields.get("cate_id"));
    }
}
