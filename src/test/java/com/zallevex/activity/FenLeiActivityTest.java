/*
 * The goods categories: lists the server's categories with the first one chosen; "more" opens
 * the chosen category's goods.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class FenLeiActivityTest extends JobTest {
    @Test
    public void opensTheChosenCategory() {
        FenLeiActivity screen = open(FenLeiActivity.class);
        assertShows(screen, "纯棉休闲T恤");
        // The right-hand title shows the first category, 时尚女装连衣裙, chosen on open.
        assertEquals("时尚女装连衣裙", ((TextView) screen.findViewById(R.id.rightTopTv)).getText().toString());
        screen.findViewById(R.id.moreLL).performClick();
        // "More" starts CateGoodsActivity with the chosen category's id, "101", under "cid".
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CateGoodsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("cid"));
        // Confirms the categories were asked for with /Goods/cate.
        sent("/Goods/cate");
    }
}
