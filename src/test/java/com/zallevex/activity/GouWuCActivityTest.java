/*
 * The cart: lists the server's cart; adding one of a good sends its new number.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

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
}
