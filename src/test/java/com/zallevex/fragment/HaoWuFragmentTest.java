/*
 * The shop's home tab: shows the server's tabs and the cart count for the first page; the search
 * bar opens the goods search.
 */
package com.zallevex.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.zallevex.JobTest;
import com.zallevex.R;
import com.zallevex.activity.HaoWuSearchActivity;

import org.junit.Test;

public class HaoWuFragmentTest extends JobTest {
    @Test
    public void showsTheFeedAndOpensTheSearch() {
        HaoWuFragment home = show(HaoWuFragment.newInstance());
        assertShows(home, "纯棉休闲T恤");
        assertEquals("1", sent("/Ux/index_new").fields.get("p"));
        sent("/Cartcartnum");
        home.getView().findViewById(R.id.textSouSuo).performClick();
        assertEquals(HaoWuSearchActivity.class.getName(),
                shadowOf(home.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }
}
