/*
 * The real-name check: shows the signed-in account it is for.
 */
package com.zallevex.activity;

import com.zallevex.JobTest;

import org.junit.Test;

public class ShiMingRZActivityTest extends JobTest {
    @Test
    public void showsTheAccount() {
        ShiMingRZActivity screen = open(ShiMingRZActivity.class);
        assertShows(screen, "认证账号：13800000001");
    }
}
