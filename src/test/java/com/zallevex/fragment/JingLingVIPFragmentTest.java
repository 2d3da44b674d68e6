/*
 * The VIP tab: shows the server's page, and a link of the page to the user's profile opens the
 * profile screen instead of loading. A payment's result asks for the page again once, also when
 * it arrives while the tab is stopped or after the tab has stopped and started again.
 */
package com.zallevex.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;

import com.zallevex.JobTest;
import com.zallevex.R;
import com.zallevex.activity.WoDeZLActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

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

    @Test
    public void aPaymentResultAsksForThePageOnce() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, JingLingVIPFragment.newInstance("")).commitNow();
        sent("/Index/moneys");
        host.pause().stop();
        assertEquals(1, pagesAskedAfter(new Intent("pay_receiver").putExtra("error", 0)));
        host.restart().resume();
        assertEquals(1, pagesAskedAfter(new Intent("pay_receiver").putExtra("error", 0)));
        host.pause().stop().destroy();
    }

    private long pagesAskedAfter(Intent broadcast) {
        server.clearRequests();
        app.sendBroadcast(broadcast);
        sent("/Index/moneys");
        settle();
        return server.requests().stream().filter(r -> r.path.equals("/Index/moneys")).count();
    }
}
