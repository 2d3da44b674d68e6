/*
 * The try-on cart: lists the server's cart; trying on with no good checked is refused.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class FittingRoomMainActivityTest extends JobTest {
    @Test
    public void refusesATryOnWithoutAGood() {
        FittingRoomMainActivity screen = open(FittingRoomMainActivity.class);
        assertShows(screen, "纯棉休闲T恤");
        sent("/Fitting/cart");
        // Trying on with no good checked gives the toast and starts no other screen.
        screen.findViewById(R.id.tv_shichuan).performClick();
        settle();
        assertEquals("请至少选择一个商品", latestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void opensAGoodOnTheFirstTap() {
        FittingRoomMainActivity screen = open(FittingRoomMainActivity.class);
        // The screen's recyclerview field is read directly rather than looked up by id.
        RecyclerView cart = screen.recyclerview;
        // Rows exist only once the cart has loaded, so the test waits up to 3000 ms for a first
        // child.
        waitFor(() -> cart.getChildCount() > 0, 3000);
        View group = cart.getChildAt(0);
        ((RecyclerView) group.findViewById(R.id.EasyRecyclerView)).getChildAt(0).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChanPinXQActivity.class.getName(), next.getComponent().getClassName());
    }
}
