/*
 * A goods channel: opened with its pid and title, it asks for that channel's goods; a sort column
 * reloads sorted by it; the drawn back closes it.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

@Config(qualifiers = "h2000dp")
public class JingLingFanActivityTest extends JobTest {
    @Test
    public void listsAndSortsByPrice() {
        Intent intent = new Intent().putExtra("pid", "44").putExtra("title", "精灵范+");
        JingLingFanActivity screen = open(JingLingFanActivity.class, intent);
        assertShows(screen, "精灵范+");
        assertEquals("44", sent("/Items/index").fields.get("pid"));
        screen.findViewById(R.id.viewCate1).performClick();
        waitFor(() -> "1".equals(server.lastRequest("/Items/index").fields.get("price_sort")), 3000);
        assertEquals("1", sent("/Items/index").fields.get("price_sort"));
        screen.findViewById(R.id.imageBack).performClick();
        assertTrue(screen.isFinishing());
    }
}
