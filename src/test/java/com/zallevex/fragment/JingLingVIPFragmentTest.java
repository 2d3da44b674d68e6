/*
 * The VIP tab: shows the server's page, and a link of the page to the user's profile opens the
 * profile screen instead of loading.
 */
package com.zallevex.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.zallevex.JobTest;
import com.zallevex.R;
import com.zallevex.activity.WoDeZLActivity;

import org.junit.Test;

public class JingLingVIPFragmentTest extends JobTest {
    @Test
    public void showsThePageAndOpensTheProfileLink() {
        JingLingVIPFragment vip = show(JingLingVIPFragment.newInstance(""));
        sent("/Index/moneys");
        WebView page = vip.getView().findViewById(R.id.webView);
        waitFor(() -> shadowOf(page).getLastLoadedUrl() != null, 3000);
        assertEquals(served("h5/1.html"), shadowOf(page).getLastLoadedUrl());
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://127.0.0.1:8686/app_userProfile"));
        assertEquals(WoDeZLActivity.class.getName(),
                shadowOf(vip.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }
}
