/*
 * The private-message centre: signs in to IM with the server's account and then shows the message
 * tabs, whose chat tab asks the server for its counts.
 */
package com.welvitro;

import com.zallevex.JobTest;

import org.junit.Test;

public class SXGLActivityTest extends JobTest {
    @Test
    public void showsTheMessageTabs() {
        SXGLActivity screen = open(SXGLActivity.class);
        sent("/Jike/home");
        assertShows(screen, "订阅");
        sent("/Message/index");
    }

    @Test
    public void showsTheMessageTabsWhenOpenedAgainAfterTheSignIn() {
        assertShows(open(SXGLActivity.class), "订阅");
        assertShows(open(SXGLActivity.class), "订阅");
    }
}
