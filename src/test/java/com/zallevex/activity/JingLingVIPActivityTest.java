/*
 * The elf VIP page: shows the server's page; the invite button opens the invite page with its share.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class JingLingVIPActivityTest extends JobTest {
    @Test
    public void showsThePageAndOpensTheInvite() {
        JingLingVIPActivity screen = open(JingLingVIPActivity.class);
        // The page's address comes from the /Index/moneys answer.
        sent("/Index/moneys");
        WebView page = screen.findViewById(R.id.webView);
        // The WebView loads only after that answer arrives, so the test waits for a last loaded
        // URL before comparing it with the served h5/1.html address.
        waitFor(() -> shadowOf(page).getLastLoadedUrl() != null, 3000);
        assertEquals(served("h5/1.html"), shadowOf(page).getLastLoadedUrl());
        screen.findViewById(R.id.textViewRight).performClick();
        Intent invite = shadowOf(screen).getNextStartedActivity();
        assertEquals("邀约精灵", invite.getStringExtra("title"));
        // The share travels as a string extra under the MpShareBean key.
        assertEquals("示例mpshare1", invite.getStringExtra("MpShareBean"));
    }
}
