/*
 * The school screen: asks the weixin path for its picture.
 */
package com.zallevex.activity;

import com.zallevex.JobTest;

import org.junit.Test;

public class WoDeXjinglingxueyuanActivityTest extends JobTest {
    @Test
    public void asksForThePicture() {
        WoDeXjinglingxueyuanActivity screen = open(WoDeXjinglingxueyuanActivity.class);
        assertShows(screen, "精灵学院");
        sent("/weixin");
    }
}
