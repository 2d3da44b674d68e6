/*
 * Forwarding an official-account article: an empty link is refused; a link is sent and the
 * server's article opens in the draft editor.
 */
package com.welvitro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class PublicAcBuildActivityTest extends JobTest {
    @Test
    public void opensTheLinkedArticleInTheEditor() {
        PublicAcBuildActivity screen = open(PublicAcBuildActivity.class);
        // With the link box still empty, the button must only raise a toast.
        screen.findViewById(R.id.getUrlBt).performClick();
        assertEquals("请输入文章链接", latestToast());
        // settle runs pending work first, so a request started by the empty click would be caught
        // by the null check below.
        settle();
        assertNull(server.lastRequest("/Article/mpForwardSource"));
        ((EditText) screen.findViewById(R.id.urlEdit)).setText("https://mp.example/s/1");
        screen.findViewById(R.id.getUrlBt).performClick();
        // The typed link travels in the threads_id field.
        assertEquals("https://mp.example/s/1", sent("/Article/mpForwardSource").fields.get("threads_id"));
        // The screen finishes itself only after the reply is handled, so the test polls for up to
        // 8000 ms before reading the started activity.
        waitFor(screen::isFinishing, 8000);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(DraftSaveActivity.class.getName(), next.getComponent().getClassName());
        // The title is the article's, from the server's reply, while the url is the link that was
        // typed in.
        assertEquals("时尚女装连衣裙", next.getStringExtra("title"));
        assertEquals("https://mp.example/s/1", next.getStringExtra("url"));
    }
}
