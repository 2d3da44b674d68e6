/*
 * The news portal: hosts the news SDK's portal page in its container.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertTrue;

import com.lordara.newssdk.NewsPortalFragment;
import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class NewsPortalActivityTest extends JobTest {
    @Test
    public void hostsThePortalPage() {
        NewsPortalActivity screen = open(NewsPortalActivity.class);
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.container) instanceof NewsPortalFragment);
    }
}
