/*
 * New return address: opened from the address list, it saves the typed address, tells the list to
 * reload and closes; with no address it sends nothing.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class THDZXinZengDZActivityTest extends JobTest {
    /**
     * Opens the screen, types the given address and taps save; each test then checks what was or
     * was not sent.
     */
    private THDZXinZengDZActivity save(String address) {
        THDZXinZengDZActivity screen = open(THDZXinZengDZActivity.class);
        assertShows(screen, "新增地址");
        ((EditText) screen.findViewById(R.id.editAddress)).setText(address);
        screen.findViewById(R.id.buttonSave).performClick();
        return screen;
    }

    @Test
    public void savesTheAddressAndTellsTheList() {
        THDZXinZengDZActivity screen = save("浙江省杭州市西湖区文三路8号");
        assertEquals("浙江省杭州市西湖区文三路8号", sent("/Store/addressAdd").fields.get("address"));
        waitFor(screen::isFinishing, 3000);
        assertTrue(screen.isFinishing());
        // The list learns of the new address through a broadcast with action "address".
        // Robolectric records it on the application, and index 0 means it is the first broadcast
        // sent in this test.
        assertEquals("address", shadowOf(app).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void refusesAnEmptyAddress() {
        // A single space must count as no address, so the input is trimmed before the empty check.
        save(" ");
        settle();
        assertEquals("请输入地址", latestToast());
        assertNull(server.lastRequest("/Store/addressAdd"));
    }
}
