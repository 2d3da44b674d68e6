/*
 * Choosing shared merchants for a card, as the new-card screen opens it with its chosen shops: the
 * server's merchants are listed, one without a shared activity can't be chosen, and confirming
 * closes the chooser.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zallevex.R;

import org.junit.Test;

public class SelectShareSjActivityTest extends SellerJobTest {
    @Test
    public void refusesAMerchantWithoutSharingAndConfirms() {
        SelectShareSjActivity screen = open(SelectShareSjActivity.class, new Intent().putExtra("suids", "101"));
        assertShows(screen, "添加共享商家");
        assertEquals("101", sent("/Store/quan_un").fields.get("suids"));
        clickRow(screen, "纯棉休闲T恤", R.id.ivSelect);
        assertToast(screen, "该商家暂未设置共享活动");
        click(screen, R.id.tvOk);
        assertTrue(screen.isFinishing());
    }
}
