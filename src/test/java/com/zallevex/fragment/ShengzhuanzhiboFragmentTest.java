/*
 * The live tab: asks the server for the first page of live shows and lists them.
 */
package com.zallevex.fragment;

import static org.junit.Assert.assertEquals;

import com.zallevex.JobTest;

import org.junit.Test;

public class ShengzhuanzhiboFragmentTest extends JobTest {
    @Test
    public void listsTheFirstPage() {
        ShengzhuanzhiboFragment live = show(ShengzhuanzhiboFragment.newInstance());
        assertShows(live, "时尚女装连衣裙");
        assertEquals("1", sent("/Livehotsale").fields.get("uid"));
    }
}
