/*
 * The favourites: lists the server's saved goods.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zallevex.JobTest;

import org.junit.Test;

public class ShouCangJiaActivityTest extends JobTest {
    @Test
    public void showsTheServersData() {
        ShouCangJiaActivity screen = open(ShouCangJiaActivity.class, new Intent());
        assertShows(screen, "收藏夹");
        assertShows(screen, "时尚女装连衣裙");
        assertEquals("1", sent("/itemscollect").fields.get("uid"));
    }
}
