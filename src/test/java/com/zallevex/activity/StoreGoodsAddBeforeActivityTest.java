/*
 * A new good for the store: fills in the store's default return address from the server and won't save
 * without a title; opened with a good's id it loads that good to edit.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

public class StoreGoodsAddBeforeActivityTest extends JobTest {
    private StoreGoodsAddBeforeActivity start(String id) {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        StoreGoodsAddBeforeActivity.startStoreGoodsAddBeforeActivity(opener, id, false);
        Intent intent = Shadows.shadowOf(opener).getNextStartedActivity();
        return open(StoreGoodsAddBeforeActivity.class, intent);
    }

    @Test
    public void refusesToSaveWithoutATitle() {
        StoreGoodsAddBeforeActivity screen = start(null);
        assertShows(screen, "上架商品");
        assertShows(screen, "浙江省杭州市西湖区文三路102号");
        screen.findViewById(R.id.saveBt).performClick();
        settle();
        assertEquals("请输入商品标题", latestToast());
        assertNull(server.lastRequest("/Store/goodsaddSubmit"));
    }

    @Test
    public void loadsTheGoodToEdit() {
        start("101");
        assertEquals("101", sent("/Store/goodseditBefore").fields.get("id"));
    }
}
