/*
 * The earnings detail: shows the server's sum and its text.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zallevex.JobTest;

import org.junit.Test;

public class ShouYiMXNActivityTest extends JobTest {
    @Test
    public void showsTheServersData() {
        ShouYiMXNActivity screen = open(ShouYiMXNActivity.class, new Intent());
        assertShows(screen, "收益明细");
        assertShows(screen, "这是一段示例说明文字，第1条");
        assertEquals("1", sent("/Amount/my").fields.get("p"));
    }
}
