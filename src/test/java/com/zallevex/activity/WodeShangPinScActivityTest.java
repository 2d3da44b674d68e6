/*
 * My goods material: lists the server's posts of material.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zallevex.JobTest;

import org.junit.Test;

public class WodeShangPinScActivityTest extends JobTest {
    @Test
    public void showsTheServersData() {
        WodeShangPinScActivity screen = open(WodeShangPinScActivity.class, new Intent());
        assertShows(screen, "商品素材");
        assertShows(screen, "时尚女装连衣裙");
        assertEquals("1", sent("/item/my").fields.get("p"));
    }
}
