/*
 * One tab of articles: shown with its tab id, it asks for the tab's categories and makes one
 * article page per category of the server's reply.
 */
package com.welvitro;

import static org.junit.Assert.assertEquals;

import com.zallevex.JobTest;

import org.junit.Test;

public class HotNewsFragmentTest extends JobTest {
    @Test
    public void showsTheTabsCategories() {
        HotNewsFragment fragment = show(HotNewsFragment.newInstance(4, false));
        assertEquals("4", sent("/Ad/get").fields.get("is_common"));
        assertShows(fragment, "纯棉休闲T恤");
        assertEquals(2, fragment.fragmentList.size());
    }
}
