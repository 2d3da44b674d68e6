/*
 * Editing one field of the shop: opened with the field's title and key, it sends the new value
 * under that key and closes; an empty value is refused.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

import java.util.Map;

/**
 * Each test drives the editor through save() and then checks either the request it sent or the
 * toast it showed.
 */
public class DianpuZiliaoXiuGaiActivityTest extends JobTest {
    /**
     * Opens the editor as a caller would: the title "修改店铺名称" is passed as "title" and the field
     * key "title" under "URL". It then types the value and taps the right-hand text view that
     * saves, and returns the screen for the test's own checks.
     */
    private DianpuZiliaoXiuGaiActivity save(String value) {
        DianpuZiliaoXiuGaiActivity screen = open(DianpuZiliaoXiuGaiActivity.class,
                new Intent().putExtra("title", "修改店铺名称").putExtra("URL", "title"));
        assertShows(screen, "修改店铺名称");
        ((EditText) screen.findViewById(R.id.editText)).setText(value);
        screen.findViewById(R.id.textViewRight).performClick();
        return screen;
    }

    @Test
    public void sendsTheValueUnderItsKey() {
        DianpuZiliaoXiuGaiActivity screen = save("杭州新店");
        // The key that goes out is the value passed under "URL", not the title shown, so swapping
        // the two extras would send the wrong key.
        Map<String, String> fields = sent("/Store/storeSave").fields;
        assertEquals("title", fields.get("key"));
        assertEquals("杭州新店", fields.get("value"));
        // The check waits up to 3000 ms for the screen to finish rather than asserting straight
        // after the tap.
        waitFor(screen::isFinishing, 3000);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void refusesAnEmptyValue() {
        save("");
        // settle() runs before the checks so that a toast or request coming after the tap has had
        // its chance to appear.
        settle();
        assertEquals("请输入信息", latestToast());
        assertNull(server.lastRequest("/Store/storeSave"));
    }
}
