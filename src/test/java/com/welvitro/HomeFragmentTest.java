/*
 * The MVP home page: asks the server for the home data, shows its tabs and "more posters" opens
 * the poster home.
 */
package com.welvitro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class HomeFragmentTest extends JobTest {
    @Test
    public void opensThePosters() {
        // Both arguments are empty strings, and the fragment asks /Jike/home for its data.
        HomeFragment fragment = show(HomeFragment.newInstance("", ""));
        sent("/Jike/home");
        ViewGroup tabs = fragment.getView().findViewById(R.id.topRv);
        // The tabs fill from the reply asynchronously, so the test polls up to 8000 ms for
        // "纯棉休闲T恤" before asserting.
        waitFor(() -> shows(tabs, "纯棉休闲T恤"), 8000);
        assertTrue("the tabs show", shows(tabs, "纯棉休闲T恤"));
        // The more_poster view starts MainPosterActivity.
        fragment.getView().findViewById(R.id.more_poster).performClick();
        assertEquals(MainPosterActivity.class.getName(),
                shadowOf(fragment.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTabWithoutAJumpOpensNothing() {
        HomeFragment fragment = show(HomeFragment.newInstance("", ""));
        RecyclerView tabs = fragment.getView().findViewById(R.id.topRv);
        // Waiting for the tab text first makes sure the rows exist; otherwise
        // findViewHolderForAdapterPosition could return null.
        waitFor(() -> shows(tabs, "门店开业宣传"), 8000);
        tabs.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The third tab, at position 2, must start no activity at all.
        assertNull(shadowOf(fragment.getActivity()).getNextStartedActivity());
    }
}
