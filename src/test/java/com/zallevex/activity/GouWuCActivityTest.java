/*
 * The cart: lists the server's cart; adding one of a good sends its new number; deselecting all
 * brings the total to nothing.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class GouWuCActivityTest extends JobTest {
    @Test
    public void addsOneOfAGood() {
        GouWuCActivity screen = open(GouWuCActivity.class);
        assertShows(screen, "时尚女装连衣裙");
        screen.findViewById(R.id.add).performClick();
        assertEquals("11", sent("/Cart/updatecart").fields.get("num"));
        assertEquals("101", server.lastRequest("/Cart/updatecart").fields.get("cartId"));
    }

    @Test
    public void deselectingAllZeroesTheTotal() {
        GouWuCActivity screen = open(GouWuCActivity.class);
        assertShows(screen, "¥99.00");
        screen.findViewById(R.id.imageQuanXuan).performClick();
        assertEquals("¥0.00", ((TextView) screen.findViewById(R.id.textSum)).getText().toString());
    }
}
