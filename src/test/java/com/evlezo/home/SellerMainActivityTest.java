/*
 * The seller's main screen: five tabs at the bottom, the service links asked for (as the signed-in
 * seller) and kept, and a tab picked by its name.
 */
package com.evlezo.home;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.evlezo.activity.SellerJobTest;
import com.zallevex.R;

import org.junit.Test;

import java.util.Map;

public class SellerMainActivityTest extends SellerJobTest {
    @Test
    public void picksATab() {
        SellerMainActivity screen = open(SellerMainActivity.class);
        assertShows(screen, "新零售商铺");
        assertShows(screen, "精灵学院");
        sent("/Index/kf");
        waitFor(() -> !SPUtils.getInstance().getString("kfUrl").isEmpty(), 8000);
        assertEquals(served("h5/1.html"), SPUtils.getInstance().getString("kfUrl"));
        ((View) find(screen.findViewById(R.id.bottomTabLayout), "精灵学院").getParent()).performClick();
        assertEquals(4, ((ViewPager) screen.findViewById(R.id.vpHome)).getCurrentItem());
    }

    @Test
    public void asksForTheServiceLinksAsTheSignedInSeller() {
        open(SellerMainActivity.class);
        Map<String, String> fields = sent("/Index/kf").fields;
        assertEquals("1", fields.get("uid"));
        assertEquals("1700000000", fields.get("tokenTime"));
    }
}
