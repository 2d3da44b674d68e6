/*
 * The live-stream assistant: it shows the current goods' price from the player info; taking the
 * current goods down is refused while no goods are chosen, and sent once one is, also when only
 * the next goods are chosen; the shop that the server sends without tabs takes a swipe.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.view.MotionEvent;

import com.zallevex.R;
import com.zallevex.model.Livelog_push_ugResponse;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ZhiboZhuliActivityTest extends SellerJobTest {
    @Test
    public void takesTheCurrentGoodsDown() {
        ZhiboZhuliActivity screen = open(ZhiboZhuliActivity.class);
        assertShows(screen, "99.00");
        takeDown(screen);
        assertToast(screen, "无商品可以下架，请前往添加");
        assertNull(server.lastRequest("/Livelog/push_cg_next"));

        Livelog_push_ugResponse.DataBean goods = new Livelog_push_ugResponse.DataBean();
        goods.setId("101");
        EventBus.getDefault().post(goods);
        takeDown(screen);
        assertEquals("1", sent("/Livelog/push_cg_next").fields.get("uid"));
    }

    @Test
    public void takesDownWhileOnlyTheNextGoodsAreChosen() {
        ZhiboZhuliActivity screen = open(ZhiboZhuliActivity.class);
        assertShows(screen, "99.00");
        click(screen, R.id.nextGoodsIv);
        Livelog_push_ugResponse.DataBean goods = new Livelog_push_ugResponse.DataBean();
        goods.setId("102");
        EventBus.getDefault().post(goods);
        takeDown(screen);
        assertEquals("1", sent("/Livelog/push_cg_next").fields.get("uid"));
    }

    @Test
    public void theShopWithoutTabsTakesASwipe() {
        signInAs("2");
        ZhiboZhuliActivity screen = open(ZhiboZhuliActivity.class);
        click(screen, R.id.shopShop);
        sent("/Livelog/push_ug");
        settle();
        DialogFragment shop = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("dialog");
        shop.getView().findViewById(R.id.vp).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
    }

    private void takeDown(ZhiboZhuliActivity screen) {
        click(screen, R.id.chooseGoodsIv);
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(R.id.xiajiaBt).performClick();
        settle();
    }
}
