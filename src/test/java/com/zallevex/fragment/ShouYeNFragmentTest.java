/*
 * The home tab: asks the server for the try-on styles and shows their categories.
 */
package com.zallevex.fragment;

import static org.junit.Assert.assertEquals;

import com.zallevex.JobTest;

import org.junit.Test;

public class ShouYeNFragmentTest extends JobTest {
    @Test
    public void showsTheCategories() {
        ShouYeNFragment home = show(ShouYeNFragment.newInstance());
        assertShows(home, "时尚女装连衣裙");
        assertEquals("1", sent("/Fitting/styleShow").fields.get("uid"));
    }
}
