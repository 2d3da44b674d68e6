/*
 * A merchant's gift bags, as the merchants list opens them: the server's bags for the merchant are
 * listed to view, and a bag opens its details for that merchant and bag kind.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zallevex.R;

import org.junit.Test;

public class GiftBagManageActivityTest extends SellerJobTest {
    @Test
    public void listsTheMerchantsBags() {
        GiftBagManageActivity screen = open(GiftBagManageActivity.class,
                new Intent().putExtra("type", "list").putExtra("suid", "102"));
        assertShows(screen, "礼包列表");
        assertEquals("102", sent("/Gift/bag_list").fields.get("suid"));
        assertShows(screen, "查看");
        clickRow(screen, "时尚女装连衣裙", R.id.tvEdit);
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(GiftBagDetailActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("list", details.getStringExtra("type"));
        assertEquals("102", details.getStringExtra("suid"));
        assertEquals(1, details.getIntExtra("is_main", 0));
    }
}
