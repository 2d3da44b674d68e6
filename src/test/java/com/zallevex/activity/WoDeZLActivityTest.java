/*
 * My profile: shows the signed-in user's account and id.
 */
package com.zallevex.activity;

import com.zallevex.JobTest;

import org.junit.Test;

public class WoDeZLActivityTest extends JobTest {
    @Test
    public void showsTheSignedInUser() {
        WoDeZLActivity screen = open(WoDeZLActivity.class);
        assertShows(screen, "账号：13800000001");
        assertShows(screen, "ID：1");
    }
}
