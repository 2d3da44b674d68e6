/*
 * A new business-circle card: the server's backgrounds fill the form, and a card without a name is
 * refused.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertNull;

import com.zallevex.R;

import org.junit.Test;

public class AddSqkActivityTest extends SellerJobTest {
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
