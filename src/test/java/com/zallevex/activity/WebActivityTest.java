/*
 * The in-app web page: shows the opener's title and loads its address.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;
import org.robolectric.Shadows;

public class WebActivityTest extends JobTest {
    @Test
    public void loadsThePage() {
        WebActivity screen = open(WebActivity.class, new Intent().putExtra("title", "测试结果")
                .putExtra("URL", "http://127.0.0.1:8686/h5/1.html").putExtra("cid", "101"));
        assertShows(screen, "测试结果");
        WebView web = screen.findViewById(R.id.webView);
        assertEquals("http://127.0.0.1:8686/h5/1.html", Shadows.shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void keepsPlainHttpOutOfSecurePages() {
        WebActivity screen = open(WebActivity.class, new Intent().putExtra("title", "测试结果")
                .putExtra("URL", "https://127.0.0.1:8686/h5/1.html"));
        WebView web = screen.findViewById(R.id.webView);
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
    }
}
