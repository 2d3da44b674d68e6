/*
 * The earnings record: shows the server's sum, its text and tips.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import com.zallevex.JobTest;

import org.junit.Test;

public class ShouYiJLActivityTest extends JobTest {
    @Test
    public void showsTheSum() {
        ShouYiJLActivity screen = open(ShouYiJLActivity.class);
        assertShows(screen, "收益记录");
        assertShows(screen, "99.00");
        assertShows(screen, "这是一段示例说明文字，第1条");
        assertEquals("1", sent("/Amount/index").fields.get("uid"));
    }
}
