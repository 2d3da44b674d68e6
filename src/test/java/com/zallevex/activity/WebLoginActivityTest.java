/*
 * Sign-in authorisation page: shows the title and loads the url that the web screen hands in.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.zallevex.JobTest;

import org.junit.Test;

public class WebLoginActivityTest extends JobTest {
    @Test
    public void loadsTheHandedUrl() {
        String url = "http://127.0.0.1:8686/h5/1.html";
        WebLoginActivity screen = open(WebLoginActivity.class,
                new Intent().putExtra("title", "登录授权").putExtra("URL", url));
        assertShows(screen, "登录授权");
        WebView web = screen.findViewById(com.zallevex.R.id.webView);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }
}
