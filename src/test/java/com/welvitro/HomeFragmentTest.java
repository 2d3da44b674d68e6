/*
 * The MVP home page: asks the server for the home data, and "more posters" opens the poster home.
 */
package com.welvitro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class HomeFragmentTest extends JobTest {
    @Test
    public void opensThePosters() {
        HomeFragment fragment = show(HomeFragment.newInstance("", ""));
        sent("/Jike/home");
        fragment.getView().findViewById(R.id.more_poster).performClick();
        assertEquals(MainPosterActivity.class.getName(),
                shadowOf(fragment.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }
}
