/*
 * A web page: opened with a title and a url, it shows the title and loads the page; the drawn back
 * closes it.
 */
package com.welvitro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class MyWebViewActivityTest extends JobTest {
    @Test
    public void loadsThePage() {
        MyWebViewActivity screen = open(MyWebViewActivity.class, new Intent()
                .putExtra("title", "新品推荐").putExtra("url", "http://127.0.0.1:8694/h5/2.html"));
        assertShows(screen, "新品推荐");
        assertEquals("http://127.0.0.1:8694/h5/2.html", screen.mWebView.getUrl());
        screen.findViewById(R.id.image_back).performClick();
        assertTrue(screen.isFinishing());
    }
}
