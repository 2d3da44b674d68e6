/*
 * Choosing what a payment is for: the server's coupons are listed, and the chosen one goes on to
 * the amount input; going on without a choice is refused, and a failed next page can be asked for
 * again.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evlezo.model.CollectionBasisModel;
import com.zallevex.R;

import org.junit.Test;

public class CollectionBasisActivityTest extends SellerJobTest {
    @Test
    public void passesTheChosenCouponOn() {
        CollectionBasisActivity screen = open(CollectionBasisActivity.class, new Intent().putExtra("type", "sq"));
        assertShows(screen, "收款依据选择");
        assertFalse(screen.findViewById(R.id.imageViewRight).isShown());
        assertEquals("1", sent("/Store/quan_payment_coupon").fields.get("p"));
        clickRow(screen, "纯棉休闲T恤", 0);
        click(screen, R.id.tvSure);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CollectionInputActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("102", ((CollectionBasisModel.Data) next.getSerializableExtra("basicData")).getId());
        assertEquals("sq", next.getStringExtra("type"));
    }

    @Test
    public void refusesToGoOnWithoutAChoice() {
        CollectionBasisActivity screen = open(CollectionBasisActivity.class, new Intent().putExtra("type", "sq"));
        assertShows(screen, "时尚女装连衣裙");
        click(screen, R.id.tvSure);
        assertToast(screen, "请选择收款依据");
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void asksAgainForANextPageThatFailed() {
        signInAs("2");
        CollectionBasisActivity screen = open(CollectionBasisActivity.class, new Intent().putExtra("type", "sq"));
        assertEquals("2", retryFailedPage(screen, "/Store/quan_payment_coupon").get("p"));
    }
}
