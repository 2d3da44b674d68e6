/*
 * A scenic spot: opened with its id, it shows the server's details.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zallevex.JobTest;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * The h2000dp qualifier makes the screen 2000dp tall, so rows far down the detail layout lie
 * inside the window when they are checked.
 */
@Config(qualifiers = "h2000dp")
public class JingLingChuXingDescActivityTest extends JobTest {
    @Test
    public void showsTheSpot() {
        Intent intent = new Intent();
        intent.putExtra("cid", "55");
        JingLingChuXingDescActivity screen = open(JingLingChuXingDescActivity.class, intent);
        assertShows(screen, "浙江省杭州市西湖区文三路101号");
        // The id handed in as the cid extra reaches the server under another name, ScenicSpotID.
        assertEquals("55", sent("/Ctrip/scenicDetail").fields.get("ScenicSpotID"));
    }
}
