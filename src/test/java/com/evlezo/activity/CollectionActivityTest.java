/*
 * Entering a payment: the VIP-card entry opens the basis chooser for VIP card users.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zallevex.R;

import org.junit.Test;

/**
 * Clicks the first image entry and inspects the intent it started without launching it: the target
 * must be the basis chooser and the type extra must read vip.
 */
public class CollectionActivityTest extends SellerJobTest {
    @Test
    public void opensTheVipCardBasisChooser() {
        CollectionActivity screen = open(CollectionActivity.class);
        assertShows(screen, "收款录入");
        click(screen, R.id.image1);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(CollectionBasisActivity.class.getName(), chooser.getComponent().getClassName());
        assertEquals("vip", chooser.getStringExtra("type"));
    }
}
