/*
 * My live previews: lists the server's previews.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zallevex.JobTest;

import org.junit.Test;

public class ZbygActivityTest extends JobTest {
    @Test
    public void showsTheServersList() {
        // Opened with an empty intent; the preview list takes no id.
        ZbygActivity screen = open(ZbygActivity.class, new Intent());
        assertShows(screen, "我的预告");
        assertShows(screen, "时尚女装连衣裙");
        // The first load asks /Livemy/yg for page "1".
        assertEquals("1", sent("/Livemy/yg").fields.get("p"));
    }
}
