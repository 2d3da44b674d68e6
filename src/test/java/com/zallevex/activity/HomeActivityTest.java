/*
 * The health page that the seller's main screen opens: it hosts the 集客 home, which shows the
 * server's home tabs.
 */
package com.zallevex.activity;

import android.content.Intent;

import com.zallevex.JobTest;

import org.junit.Test;

public class HomeActivityTest extends JobTest {
    @Test
    public void hostsTheJikeHome() {
        HomeActivity screen = open(HomeActivity.class, new Intent());
        sent("/Jike/home");
        assertShows(screen, "纯棉休闲T恤");
    }
}
