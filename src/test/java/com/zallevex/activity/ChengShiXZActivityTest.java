/*
 * Choosing the city: shows the stored city, stores the entered one and closes; an empty entry is
 * refused.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.zallevex.JobTest;
import com.zallevex.R;
import com.zallevex.util.ACache;

import org.junit.Test;

public class ChengShiXZActivityTest extends JobTest {
    @Test
    public void storesTheCity() {
        // The cache is filled before opening so the screen reads "杭州" as the current city.
        ACache.get(app, "location").put("city", "杭州");
        ChengShiXZActivity screen = open(ChengShiXZActivity.class);
        assertShows(screen, "当前城市：杭州");
        ((EditText) screen.findViewById(R.id.editCity)).setText("宁波");
        screen.findViewById(R.id.btnSure).performClick();
        // The choice is stored under the same "location" cache and "city" key, replacing "杭州".
        assertEquals("宁波", ACache.get(app, "location").getAsString("city"));
        // No wait is needed: storing and closing both happen during the click.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void refusesAnEmptyCity() {
        ChengShiXZActivity screen = open(ChengShiXZActivity.class);
        screen.findViewById(R.id.btnSure).performClick();
        // Read straight after the click with no settle, so the refusal toast is shown during the
        // click itself.
        assertEquals("请输入城市", latestToast());
        // A refused entry leaves the screen open.
        assertTrue(!screen.isFinishing());
    }
}
