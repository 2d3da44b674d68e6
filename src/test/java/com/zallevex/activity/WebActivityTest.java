/*
 * The in-app web page: shows the opener's title and loads its address.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;
import org.robolectric.Shadows;

/**
 * Each test opens WebActivity with a title and a URL extra. It then inspects the WebView found by
 * id through its Robolectric shadow, which records the loads, settings, JavaScript interfaces and
 * evaluated script.
 */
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
        // With an https URL, the WebView settings must forbid mixed content, so plain http
        // resources never load inside the page.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
    }

    @Test
    public void sendsThePagesExtraHeaderToThePartnerPage() {
        WebActivity screen = open(WebActivity.class, new Intent().putExtra("title", "加油")
                .putExtra("URL", served("h5/1.html")).putExtra("UserAgent", "czb"));
        WebView web = screen.findViewById(R.id.webView);
        ((WebActivity.CustomNavigationJsObject) Shadows.shadowOf(web).getJavascriptInterface("czb")).setExtraInfoHead("token", "t1");
        // A URL whose query names the partner site in from must be taken over by the client, which
        // returns true. The client must then load it with the stored token header added.
        String partner = served("h5/1.html?from=https://ms.czb365.com");
        assertTrue(Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, partner));
        assertEquals("t1", Shadows.shadowOf(web).getLastAdditionalHttpHeaders().get("token"));
    }

    @Test
    public void takesThePagesTextWithoutItsJsonQuotes() {
        WebActivity screen = open(WebActivity.class, new Intent().putExtra("title", "测试结果").putExtra("URL", served("h5/1.html")));
        WebView web = screen.findViewById(R.id.webView);
        // A URL ending in ?app_copy makes the client evaluate script. Its callback gets the JSON
        // string "ABC123" with quotes, and the clipboard must receive ABC123 without them.
        Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, served("h5/1.html?app_copy"));
        Shadows.shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue("\"ABC123\"");
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ABC123", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // ?app_goods_info works the same way, but the unquoted value 101 becomes the id extra of
        // the next started activity.
        Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, served("h5/1.html?app_goods_info"));
        Shadows.shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue("\"101\"");
        assertEquals("101", Shadows.shadowOf(screen).getNextStartedActivity().getStringExtra("id"));
    }
}
