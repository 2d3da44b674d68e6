/*
 * One category of the member benefits: lists the goods of its category.
 */
package com.zallevex.fragment;

import static org.junit.Assert.assertEquals;

import com.zallevex.JobTest;

import org.junit.Test;

public class QuanYiPageFragmentTest extends JobTest {
    @Test
    public void listsTheFirstPage() {
        QuanYiPageFragment fragment = show(QuanYiPageFragment.newInstance("7", ""));
        assertShows(fragment, "时尚女装连衣裙");
        assertEquals("7", sent("/Vip/home").fields.get("cate_id"));
    }
}
