/*
 * The shop's details: shows the server's shop name, address and phone; tapping the name opens its
 * editor with the name's title and key.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class DianpuZiliaoActivityTest extends JobTest {
    @Test
    public void showsTheShopAndEditsItsName() {
        DianpuZiliaoActivity screen = open(DianpuZiliaoActivity.class);
        assertShows(screen, "浙江省杭州市西湖区文三路101号");
        assertShows(screen, "13800000001");
        sent("/Store/storeInfo");
        screen.findViewById(R.id.titleLL).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(DianpuZiliaoXiuGaiActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("title", next.getStringExtra("URL"));
    }
}
