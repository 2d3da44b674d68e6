/*
 * The business-circle card: the server's card and prices are shown, and sharing opens the share
 * screen.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.zallevex.R;

import org.junit.Test;

public class SqkDetailActivityTest extends SellerJobTest {
    @Test
    public void showsTheCardAndOpensItsShare() {
        SqkDetailActivity screen = open(SqkDetailActivity.class);
        assertShows(screen, "商圈卡详情");
        assertShows(screen, "149.00");
        assertShows(screen, "时尚女装连衣裙");
        click(screen, R.id.share);
        assertEquals(ShareSqkActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
