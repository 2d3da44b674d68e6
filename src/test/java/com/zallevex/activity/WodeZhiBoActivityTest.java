/*
 * My live shows: lists the server's shows.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zallevex.JobTest;

import org.junit.Test;

public class WodeZhiBoActivityTest extends JobTest {
    @Test
    public void showsTheServersList() {
        // An empty intent is enough here: the list of my shows is loaded without any id handed in
        // by the caller.
        WodeZhiBoActivity screen = open(WodeZhiBoActivity.class, new Intent());
        assertShows(screen, "我的直播");
        assertShows(screen, "时尚女装连衣裙");
        // The first load asks /Livemy/live for page "1".
        assertEquals("1", sent("/Livemy/live").fields.get("p"));
    }
}
