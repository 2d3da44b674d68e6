/*
 * One tab of the goods management: lists the store's goods of its state.
 */
package com.zallevex.fragment;

import static org.junit.Assert.assertEquals;

import com.zallevex.JobTest;

import org.junit.Test;

public class ShangPinGuanLiPageFragmentTest extends JobTest {
    @Test
    public void listsTheFirstPage() {
        ShangPinGuanLiPageFragment fragment = show(ShangPinGuanLiPageFragment.newInstance("1", ""));
        assertShows(fragment, "时尚女装连衣裙");
        assertEquals("1", sent("/Store/goodsindex").fields.get("state"));
    }
}
