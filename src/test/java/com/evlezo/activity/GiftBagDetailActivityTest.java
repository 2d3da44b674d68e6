/*
 * A merchant's gift bag, as the bag list opens it: it asks for the bag of that merchant and kind,
 * and shows the server's shop; a pick cancelled after a rotation leaves it open.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import com.zallevex.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

/**
 * Opens the gift bag detail screen in two ways. With "type" "list" and a "suid" it loads that
 * merchant's bag and shows the server's address. With only "is_main" set it runs the add flow,
 * whose save checks the name before anything is sent. The rotation test builds the activity itself
 * so it can recreate it and then hand the new instance a cancelled result.
 */
public class GiftBagDetailActivityTest extends SellerJobTest {
    @Test
    public void showsTheMerchantsBag() {
        GiftBagDetailActivity screen = open(GiftBagDetailActivity.class,
                new Intent().putExtra("is_main", 1).putExtra("type", "list").putExtra("suid", "102"));
        assertShows(screen, "礼包详情");
        Map<String, String> fields = sent("/Gift/bag_info").fields;
        assertEquals("102", fields.get("suid"));
        assertEquals("1", fields.get("is_main"));
        assertShows(screen, "浙江省杭州市西湖区文三路101号");
    }

    @Test
    public void takesAPickAfterARotation() {
        // A controller is used instead of open because recreate, and reaching the rebuilt instance
        // through get(), both need it.
        ActivityController<GiftBagDetailActivity> controller = Robolectric.buildActivity(GiftBagDetailActivity.class,
                new Intent(app, GiftBagDetailActivity.class).putExtra("is_main", 1).putExtra("type", "list").putExtra("suid", "102"));
        try {
            controller.setup();
            settle();
            // recreate tears the activity down and builds a new one as a rotation would;
            // controller.get() returns that new instance from here on.
            controller.recreate();
            settle();
            // A cancelled result with a null intent under request code 188 goes to the rebuilt
            // instance; the title check after it shows the screen is still up.
            controller.get().onActivityResult(188, Activity.RESULT_CANCELED, null);
            assertShows(controller.get(), "礼包详情");
        } finally {
            // Doing this in finally lets the activity pass through its whole lifecycle even when
            // an assertion above fails.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void refusesABagWithoutAName() {
        GiftBagDetailActivity screen = open(GiftBagDetailActivity.class, new Intent().putExtra("is_main", 1));
        // The add screen's load request is checked before typing, so the name is set after that
        // load.
        sent("/Gift/bag_add_befoer");
        // A name of a single space is expected to count as missing, just like an empty one.
        type(screen, R.id.edtName, " ");
        click(screen, R.id.tvSave);
        assertToast(screen, "请输入礼包名称");
        assertNull(server.lastRequest("/Gift/bag_add_info"));
    }
}
