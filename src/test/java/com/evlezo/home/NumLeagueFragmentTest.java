/*
 * The digital-league tab of the seller's main screen: it lists the server's promotions, and a
 * search after pulling up the next page asks for the first page again.
 */
package com.evlezo.home;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;

import com.evlezo.activity.SellerJobTest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zallevex.R;

import org.junit.Test;

public class NumLeagueFragmentTest extends SellerJobTest {
    @Test
    public void listsThePromotions() {
        NumLeagueFragment tab = show(new NumLeagueFragment());
        sent("/Coupon/ad");
        assertShows(tab, "时尚女装连衣裙");
        assertShows(tab, "99.00");
    }

    @Test
    public void aSearchAfterTheNextPageAsksForPageOne() {
        NumLeagueFragment tab = show(new NumLeagueFragment());
        assertShows(tab, "时尚女装连衣裙");
        SmartRefreshLayout refresh = tab.getView().findViewById(R.id.refresh);
        // Three touches drag the list at x 100 from y 1000 up to y 100, a 900-pixel pull that asks
        // for the next page.
        for (int[] pull : new int[][]{{MotionEvent.ACTION_DOWN, 1000}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_UP, 100}}) {
            refresh.onTouchEvent(MotionEvent.obtain(0, 0, pull[0], 100, pull[1], 0));
        }
        // The test waits until the latest promotion request carries p "2", so page two was asked
        // for before the search.
        waitFor(() -> "2".equals(server.lastRequest("/Coupon/ad").fields.get("p")), 8000);
        assertEquals("2", server.lastRequest("/Coupon/ad").fields.get("p"));
        // Clearing the recorded requests leaves only those the search makes.
        server.clearRequests();
        // A result with request code 1, RESULT_OK and "连衣裙" under "data" must ask again with those
        // keywords and p back at "1", though page two was loaded.
        tab.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("data", "连衣裙"));
        assertEquals("连衣裙", sent("/Coupon/ad").fields.get("keywords"));
        assertEquals("1", sent("/Coupon/ad").fields.get("p"));
    }
}
