/*
 * Where my payment for goods went: lists the server's uses.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zallevex.JobTest;

import org.junit.Test;

public class WodeKuaiShiBianMeiShiYongHuoKuanActivityTest extends JobTest {
    @Test
    public void showsTheServersData() {
        // The screen is opened with an empty intent. The list request must ask for page 1 in p,
        // and a name from the reply must be shown.
        WodeKuaiShiBianMeiShiYongHuoKuanActivity screen = open(WodeKuaiShiBianMeiShiYongHuoKuanActivity.class, new Intent());
        assertShows(screen, "使用货款");
        assertShows(screen, "张小明");
        assertEquals("1", sent("/Fittingusegm").fields.get("p"));
    }
}
