/*
 * The product listing: shows the server's goods, and its filter popup sends the chosen values. A
 * promo image with no entry behind it does nothing.
 */
package com.zallevex.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.PopupWindow;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * A 1200dp-tall screen gives the fragment room to lay out its rows and images in these tests.
 */
@Config(qualifiers = "h1200dp")
public class FanJiaSHFragmentTest extends JobTest {
    @Test
    public void filtersByTheChosenValues() {
        FanJiaSHFragment fragment = show(FanJiaSHFragment.newInstance("65"));
        assertEquals("65", sent("/Items/index").fields.get("pid"));
        assertShows(fragment, "纯棉休闲T恤");
        // textZH opens the filter popup, which is then read back as the app's latest popup window.
        fragment.getView().findViewById(R.id.textZH).performClick();
        PopupWindow filter = Shadows.shadowOf(app).getLatestPopupWindow();
        // Clearing the requests makes sure the request read below is the one the confirm button
        // sends.
        server.clearRequests();
        // Confirming without changing anything sends the default values, "100,100", in the fillter
        // field.
        filter.getContentView().findViewById(R.id.btnQuDing).performClick();
        assertEquals("100,100", sent("/Items/index").fields.get("fillter"));
    }

    @Test
    public void aPromoImageWithoutAnEntryDoesNothing() {
        // User 2's data has a promo image with no entry behind it.
        signInAs("2");
        FanJiaSHFragment fragment = show(FanJiaSHFragment.newInstance("65"));
        assertShows(fragment, "纯棉休闲T恤");
        fragment.getView().findViewById(R.id.imageImg1).performClick();
        // A null next intent means the click started no screen.
        assertNull(Shadows.shadowOf(fragment.getActivity()).getNextStartedActivity());
    }
}
