/*
 * Managing my shop: it opens with its title.
 */
package com.zallevex.activity;

import android.content.Intent;

import com.zallevex.JobTest;

import org.junit.Test;

public class GuanLiWDDPActivityTest extends JobTest {
    @Test
    public void showsItsTitle() {
        GuanLiWDDPActivity screen = open(GuanLiWDDPActivity.class, new Intent());
        assertShows(screen, "管理我的店铺");
    }
}
