/*
 * Order confirmation: the cart handed in by the cart screen shows its checked goods and its total.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.zallevex.JobTest;
import com.zallevex.model.CartIndex;
import com.zallevex.util.GsonUtils;

import org.junit.Test;

public class QueRenDDActivityTest extends JobTest {
    @Test
    public void listsTheCheckedGoodsOfTheCart() {
        CartIndex cart = GsonUtils.parseJSON("{\"sum\":\"99.00\",\"cart\":[{\"list\":["
                + "{\"goods_title\":\"连衣裙\",\"spe_name\":\"红色\",\"goods_price\":\"99.00\",\"num\":1,\"check\":true},"
                + "{\"goods_title\":\"T恤\",\"goods_price\":\"20.00\",\"num\":2,\"check\":false}]}]}", CartIndex.class);
        QueRenDDActivity screen = open(QueRenDDActivity.class, new Intent().putExtra("value", cart));
        assertShows(screen, "连衣裙 红色  ¥99.00 x1");
        assertShows(screen, "合计：¥99.00");
        assertFalse(shows(screen.getWindow().getDecorView(), "T恤"));
    }
}
