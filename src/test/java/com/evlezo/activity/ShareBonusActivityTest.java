/*
 * The materials (or bonus plans), as the seller's page opens them with their type: the server's
 * materials are listed (with no stored user too), and adding one opens the add screen of the
 * same type.
 * A next page that fails to load is asked for again on a tap on its footer.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zallevex.R;
import com.zallevex.util.MySPUtils;

import org.junit.Test;

public class ShareBonusActivityTest extends SellerJobTest {
    @Test
    public void listsTheMaterialsAndAddsOne() {
        ShareBonusActivity screen = open(ShareBonusActivity.class, new Intent().putExtra("type", "materiel"));
        assertShows(screen, "物料设置");
        assertShows(screen, "时尚女装连衣裙");
        assertEquals("1", sent("/Store/wl_index").fields.get("p"));
        click(screen, R.id.tvAdd);
        Intent add = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddShareBonusActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("materiel", add.getStringExtra("type"));
    }

    @Test
    public void listsTheMaterialsWithNoStoredUser() {
        MySPUtils.putBean(app, "userInfo", null);
        ShareBonusActivity screen = open(ShareBonusActivity.class, new Intent().putExtra("type", "materiel"));
        assertShows(screen, "时尚女装连衣裙");
    }

    @Test
    public void loadsAFailedPageAgain() {
        signInAs("2");
        ShareBonusActivity screen = open(ShareBonusActivity.class, new Intent().putExtra("type", "materiel"));
        assertEquals("2", retryFailedPage(screen, "/Store/wl_index").get("p"));
    }
}
