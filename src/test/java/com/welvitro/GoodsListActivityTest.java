/*
 * The goods to promote: lists the server's goods and shows its chosen category and sort.
 */
package com.welvitro;

import static org.junit.Assert.assertEquals;

import com.zallevex.JobTest;

import org.junit.Test;

public class GoodsListActivityTest extends JobTest {
    @Test
    public void listsTheGoodsWithTheirFilters() {
        GoodsListActivity screen = open(GoodsListActivity.class);
        assertShows(screen, "198.00");
        assertEquals("时尚女装连衣裙", screen.textCate.getText().toString());
        assertEquals("全部", screen.textSort.getText().toString());
        assertEquals("1", sent("/Goods/index").fields.get("id"));
    }
}
