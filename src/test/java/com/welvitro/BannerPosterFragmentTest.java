/*
 * One banner of the poster home: a tap on it opens the poster editor with the banner's id.
 */
package com.welvitro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.welvitro.response.MainPoster;
import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class BannerPosterFragmentTest extends JobTest {
    @Test
    public void aTapOpensThePosterEditor() {
        // The banner is built in code with id 31 and an image URL. Only the id is checked in the
        // started Intent.
        MainPoster.BannerBean banner = new MainPoster.BannerBean();
        banner.setId("31");
        banner.setImg("http://127.0.0.1:8686/img/1.png");
        BannerPosterFragment fragment = show(BannerPosterFragment.newInstance(banner));
        // The click goes to the viewBanner view, not to the fragment's root.
        fragment.getView().findViewById(R.id.viewBanner).performClick();
        Intent next = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(EditPosterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("31", next.getStringExtra("id"));
    }
}
