/*
 * The health page that the seller's main screen opens: it shows its title.
 */
package com.zallevex.activity;

import android.content.Intent;

import com.zallevex.JobTest;

import org.junit.Test;

public class HomeActivityTest extends JobTest {
    @Test
    public void showsItsTitle() {
        HomeActivity screen = open(HomeActivity.class, new Intent());
        assertShows(screen, "健康");
    }
}
