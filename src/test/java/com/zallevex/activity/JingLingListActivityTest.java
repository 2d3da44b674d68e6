/*
 * A goods category: opened with its cid, pid and title, it asks for the regions first, then for
 * the category's goods; the drawn back closes it; a next page that failed is asked for again.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@Config(qualifiers = "h2000dp")
public class JingLingListActivityTest extends JobTest {
    @Test
    public void asksTheRegionsThenListsTheCategory() {
        Intent intent = new Intent().putExtra("cid", "101").putExtra("pid", "0").putExtra("title", "精灵好物");
        JingLingListActivity screen = open(JingLingListActivity.class, intent);
        assertShows(screen, "精灵好物");
        sent("/Uploads/region.json");
        assertEquals("101", sent("/Items/index").fields.get("cate_id"));
        assertShows(screen, "纯棉休闲T恤");
        screen.findViewById(R.id.imageBack).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void asksTheFailedPageAgain() {
        Intent intent = new Intent().putExtra("cid", "9").putExtra("pid", "0").putExtra("title", "精灵好物");
        JingLingListActivity screen = open(JingLingListActivity.class, intent);
        assertEquals(Arrays.asList("1", "2", "2"), retryNextPage(screen, "/Items/index"));
    }
}
