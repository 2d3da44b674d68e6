/*
 * Publishing material: opened from my goods materials, it shows its title.
 */
package com.zallevex.activity;

import android.content.Intent;

import com.zallevex.JobTest;

import org.junit.Test;

public class FaBuSCActivityTest extends JobTest {
    @Test
    public void showsItsTitle() {
        FaBuSCActivity screen = open(FaBuSCActivity.class, new Intent());
        assertShows(screen, "发布素材");
    }
}
