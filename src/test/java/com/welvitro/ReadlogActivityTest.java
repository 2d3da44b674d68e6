/*
 * Who read an article: opened from a visitor's interaction, it lists the server's readers, and a
 * tap on the article's title opens the article.
 */
package com.welvitro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class ReadlogActivityTest extends JobTest {
    @Test
    public void listsTheReadersAndOpensTheArticle() {
        ReadlogActivity screen = open(ReadlogActivity.class, new Intent().putExtra("job_id", "101")
                .putExtra("uid", "").putExtra("title", "文章详情").putExtra("url", "http://127.0.0.1:8686/h5/1.html"));
        assertShows(screen, "李晓红");
        assertEquals("101", sent("/Job/readlog").fields.get("job_id"));
        screen.findViewById(R.id.textArticle).performClick();
        Intent article = shadowOf(screen).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8686/h5/1.html", article.getStringExtra("url"));
    }
}
