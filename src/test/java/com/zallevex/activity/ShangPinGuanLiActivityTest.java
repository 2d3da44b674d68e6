/*
 * The goods management: two tabs, on sale and taken down, the first listing the store's goods.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import com.zallevex.JobTest;

import org.junit.Test;

public class ShangPinGuanLiActivityTest extends JobTest {
    @Test
    public void listsTheGoodsOnSale() {
        ShangPinGuanLiActivity screen = open(ShangPinGuanLiActivity.class);
        assertShows(screen, "商品管理");
        assertShows(screen, "已下架");
        assertShows(screen, "时尚女装连衣裙");
        assertEquals("1", sent("/Store/goodsindex").fields.get("uid"));
    }
}
