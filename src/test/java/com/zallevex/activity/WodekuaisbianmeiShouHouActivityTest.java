/*
 * The after-sale of a quick-beauty order: opened with its id, shows the server's tips and amount.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zallevex.JobTest;

import org.junit.Test;

public class WodekuaisbianmeiShouHouActivityTest extends JobTest {
    @Test
    public void showsTheServersData() {
        WodekuaisbianmeiShouHouActivity screen = open(WodekuaisbianmeiShouHouActivity.class, new Intent().putExtra("OIDKEY", "101"));
        assertShows(screen, "售后");
        assertShows(screen, "99.00");
        assertEquals("101", sent("/Fittingpaytryorder").fields.get("oid"));
    }
}
