/*
 * A new business-circle card: the server's backgrounds fill the form, a carousel let go between two
 * backgrounds stays open, and a card without a name is refused.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertNull;

import android.support.v7.widget.RecyclerView;

import com.zallevex.R;

import org.junit.Test;

public class AddSqkActivityTest extends SellerJobTest {
    @Test
    public void staysOpenWhenLetGoBetweenTwoBackgrounds() {
        AddSqkActivity screen = open(AddSqkActivity.class);
        sent("/Store/quan_add_before");
        settle();
        RecyclerView cards = screen.findViewById(R.id.rvCard);
        cards.smoothScrollBy(cards.getWidth() / 2, 0);
        settle();
        assertShows(screen, "新增商圈卡");
    }

    @Test
    public void refusesACardWithoutName() {
        AddSqkActivity screen = open(AddSqkActivity.class);
        assertShows(screen, "新增商圈卡");
        sent("/Store/quan_add_before");
        settle();
        click(screen, R.id.tvSave);
        assertToast(screen, "请输入卡片名称");
        assertNull(server.lastRequest("/Store/quan_add_submit"));
    }
}
