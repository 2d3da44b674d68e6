/*
 * A school article: opened with the article from the list, it loads the article's page.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.webkit.WebView;

import com.zallevex.JobTest;
import com.zallevex.R;
import com.zallevex.model.NewsZxy;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

public class WebviewDetailActivityTest extends JobTest {
    @Test
    public void loadsTheArticle() {
        // The screen is started the way the app starts it, through startWebviewDetailActivity from
        // a plain opener activity. The intent that call fires is taken from the opener's shadow,
        // so the test also covers how the article travels in it.
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        NewsZxy.DataBean article = new NewsZxy.DataBean();
        article.setUrl("http://127.0.0.1:8686/h5/1.html");
        WebviewDetailActivity.startWebviewDetailActivity(opener, article);
        WebviewDetailActivity screen = open(WebviewDetailActivity.class,
                Shadows.shadowOf(opener).getNextStartedActivity());
        WebView web = screen.findViewById(R.id.webView);
        // Only the article's url is set, and it must be loaded unchanged.
        assertEquals("http://127.0.0.1:8686/h5/1.html", Shadows.shadowOf(web).getLastLoadedUrl());
    }
}
