/*
 * The U-choice tab: shows the server's filter tabs for the first page; the search bar opens the
 * goods search.
 */
package com.zallevex.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zallevex.JobTest;
import com.zallevex.R;
import com.zallevex.activity.SouSuoActivity;

import org.junit.Test;

public class JLUXuanFragmentTest extends JobTest {
    @Test
    public void showsTheFiltersAndOpensTheSearch() {
        JLUXuanFragment uxuan = show(JLUXuanFragment.newInstance());
        assertShows(uxuan, "纯棉休闲T恤");
        sent("/Uxindex");
        assertTrue(server.requests().stream().anyMatch(request -> request.path.equals("/Uxindex")
                && "1".equals(request.fields.get("p"))));
        uxuan.getView().findViewById(R.id.textSouSuo).performClick();
        Intent search = shadowOf(uxuan.getActivity()).getNextStartedActivity();
        assertEquals(SouSuoActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(0, search.getIntExtra("type", -1));
    }
}
