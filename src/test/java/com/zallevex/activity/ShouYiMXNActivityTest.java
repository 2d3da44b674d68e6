/*
 * The earnings detail: shows the server's sum and its text; a next page that failed is asked for
 * again.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zallevex.JobTest;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;

public class ShouYiMXNActivityTest extends JobTest {
    @Test
    public void showsTheServersData() {
        ShouYiMXNActivity screen = open(ShouYiMXNActivity.class, new Intent());
        assertShows(screen, "收益明细");
        assertShows(screen, "这是一段示例说明文字，第1条");
        assertEquals("1", sent("/Amount/my").fields.get("p"));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void asksTheFailedPageAgain() {
        signInAs("2");
        ShouYiMXNActivity screen = open(ShouYiMXNActivity.class, new Intent());
        assertEquals(Arrays.asList("1", "2", "2"), retryNextPage(screen, "/Amount/my"));
    }
}
