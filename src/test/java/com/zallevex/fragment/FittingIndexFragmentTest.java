/*
 * The fitting room's goods of one category: asks for its category and search words and lists
 * the server's goods.
 */
package com.zallevex.fragment;

import static org.junit.Assert.assertEquals;

import com.zallevex.JobTest;

import java.util.Map;

import org.junit.Test;

public class FittingIndexFragmentTest extends JobTest {
    @Test
    public void listsTheCategorysGoods() {
        FittingIndexFragment fragment = show(FittingIndexFragment.newInstance("7", "连衣裙"));
        Map<String, String> fields = sent("/Fitting/index").fields;
        assertEquals("7", fields.get("cate_id"));
        assertEquals("连衣裙", fields.get("keywords"));
        assertShows(fragment, "纯棉休闲T恤");
    }
}
