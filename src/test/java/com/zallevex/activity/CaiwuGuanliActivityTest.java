/*
 * Money management: three tabs, the unsettled money first; the title's right button opens the
 * withdrawal history.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class CaiwuGuanliActivityTest extends JobTest {
    @Test
    public void showsTheUnsettledMoneyAndOpensTheHistory() {
        CaiwuGuanliActivity screen = open(CaiwuGuanliActivity.class);
        assertShows(screen, "账户余额");
        sent("/StoreAmount/wait_end");
        screen.findViewById(R.id.textViewRight).performClick();
        assertEquals(TiXianJiLuActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
