/*
 * The web page screen: loads the url handed in "URL".
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zallevex.JobTest;

import org.junit.Test;

/**
 * The page is loaded through the screen's mAgentWeb, so the url is read from the shadow of the
 * WebView that mAgentWeb returns, not from a view found by id.
 */
public class WebUrlActivityTest extends JobTest {
    @Test
    public void loadsTheHandedUrl() {
        String url = "http://127.0.0.1:8686/h5/1.html";
        WebUrlActivity screen = open(WebUrlActivity.class, new Intent().putExtra("URL", url).putExtra("title", "活动"));
        assertEquals(url, shadowOf(screen.mAgentWeb.getWebView()).getLastLoadedUrl());
    }
}
