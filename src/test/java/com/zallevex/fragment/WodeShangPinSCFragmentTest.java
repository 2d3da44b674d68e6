/*
 * My goods material as a page: lists the first page of the server's posts.
 */
package com.zallevex.fragment;

import static org.junit.Assert.assertEquals;

import com.zallevex.JobTest;

import org.junit.Test;

public class WodeShangPinSCFragmentTest extends JobTest {
    @Test
    public void listsTheFirstPage() {
        WodeShangPinSCFragment fragment = show(new WodeShangPinSCFragment());
        assertShows(fragment, "时尚女装连衣裙");
        assertEquals("1", sent("/item/my").fields.get("p"));
    }
}
