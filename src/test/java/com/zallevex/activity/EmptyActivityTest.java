/*
 * The empty page: opened with a title, it shows it.
 */
package com.zallevex.activity;

import android.content.Intent;

import com.zallevex.JobTest;

import org.junit.Test;

public class EmptyActivityTest extends JobTest {
    @Test
    public void showsItsTitle() {
        EmptyActivity screen = open(EmptyActivity.class, new Intent().putExtra("title", "景点+门票"));
        assertShows(screen, "景点+门票");
    }
}
