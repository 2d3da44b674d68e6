/*
 * My goods: lists the store's goods with the server's hint.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zallevex.JobTest;

import org.junit.Test;

public class WoDeBaoBeiActivity2Test extends JobTest {
    @Test
    public void showsTheServersList() {
        WoDeBaoBeiActivity2 screen = open(WoDeBaoBeiActivity2.class, new Intent());
        assertShows(screen, "我的宝贝");
        assertShows(screen, "时尚女装连衣裙");
        assertEquals("1", sent("/Store/my_ug").fields.get("p"));
    }
}
