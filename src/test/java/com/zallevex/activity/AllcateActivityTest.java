/*
 * All categories: opened from the goods page, it shows the server's categories in a grid, and a
 * "web" category opens its page.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.AdapterView;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class AllcateActivityTest extends JobTest {
    @Test
    public void listsTheCategoriesAndOpensAWebOne() {
        AllcateActivity screen = open(AllcateActivity.class);
        assertShows(screen, "全部分类");
        assertShows(screen, "纯棉休闲T恤");
        assertEquals("1", sent("/Uxallcate").fields.get("uid"));
        AdapterView<?> grid = screen.findViewById(R.id.gridView4ScrollView);
        grid.performItemClick(null, 1, 1);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(served("h5/2.html"), next.getStringExtra("URL"));
    }
}
