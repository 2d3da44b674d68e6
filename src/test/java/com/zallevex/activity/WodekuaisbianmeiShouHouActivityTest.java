/*
 * The after-sale of a quick-beauty order: opened with its id, shows the server's tips and amount;
 * the drawn back closes it.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class WodekuaisbianmeiShouHouActivityTest extends JobTest {
    @Test
    public void showsTheServersData() {
        WodekuaisbianmeiShouHouActivity screen = open(WodekuaisbianmeiShouHouActivity.class, new Intent().putExtra("OIDKEY", "101"));
        assertShows(screen, "售后");
        assertShows(screen, "99.00");
        assertEquals("101", sent("/Fittingpaytryorder").fields.get("oid"));
        screen.findViewById(R.id.back_img).performClick();
        assertTrue(screen.isFinishing());
    }
}
