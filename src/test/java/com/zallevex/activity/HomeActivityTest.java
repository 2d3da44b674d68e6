/*
 * The health page that the seller's main screen opens: it hosts the 集客 home, which shows the
 * server's home tabs.
 */
package com.zallevex.activity;

import android.content.Intent;
import android.os.Looper;

import com.zallevex.JobTest;

import org.junit.Test;
import org.robolectric.Shadows;

import java.time.Duration;

public class HomeActivityTest extends JobTest {
    @Test
    public void hostsTheJikeHome() {
        HomeActivity screen = open(HomeActivity.class, new Intent());
        sent("/Jike/home");
        assertShows(screen, "纯棉休闲T恤");
    }

    @Test
    public void itsBannerStopsTurningOnceItCloses() {
        open(HomeActivity.class, new Intent());
        sent("/Jike/home");
        closeScreens();
        // a turn after the close would load the next banner's background for a destroyed screen
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
    }
}
