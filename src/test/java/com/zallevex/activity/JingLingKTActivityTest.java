/*
 * The classroom: lists the server's lessons.
 */
package com.zallevex.activity;

import com.zallevex.JobTest;

import org.junit.Test;

public class JingLingKTActivityTest extends JobTest {
    @Test
    public void listsTheLessons() {
        JingLingKTActivity screen = open(JingLingKTActivity.class);
        assertShows(screen, "精灵课堂");
        assertShows(screen, "纯棉休闲T恤");
        sent("/Classroom/item");
    }
}
