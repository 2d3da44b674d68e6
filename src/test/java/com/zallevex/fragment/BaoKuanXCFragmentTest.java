/*
 * Hot-item promotion of one kind: asks for its kind and lists the server's shared items.
 */
package com.zallevex.fragment;

import static org.junit.Assert.assertEquals;

import com.zallevex.JobTest;

import org.junit.Test;

public class BaoKuanXCFragmentTest extends JobTest {
    @Test
    public void listsTheSharedItems() {
        BaoKuanXCFragment fragment = show(BaoKuanXCFragment.newInstance("5"));
        assertEquals("5", sent("/Shareitem/index").fields.get("pid"));
        assertShows(fragment, "这是一段示例说明文字，第1条");
    }
}
