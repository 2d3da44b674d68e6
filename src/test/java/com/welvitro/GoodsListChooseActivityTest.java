/*
 * Choosing goods: lists the server's goods; a tapped one goes back to the opener at once, or,
 * when several are chosen, the ticked ones go back on the sure button.
 */
package com.welvitro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.welvitro.response.GoodsGet;
import com.zallevex.JobTest;
import com.zallevex.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.util.List;

public class GoodsListChooseActivityTest extends JobTest {
    /**
     * Opens the chooser in single or multiple choice mode, waits for the goods list and checks
     * that the request sent city_id "1", so both tests start from a loaded list.
     */
    private GoodsListChooseActivity openChooser(boolean isList) {
        GoodsListChooseActivity screen = open(GoodsListChooseActivity.class,
                new Intent().putExtra("isList", isList));
        assertShows(screen, "时尚女装连衣裙");
        assertEquals("1", sent("/Goods/get").fields.get("city_id"));
        return screen;
    }

    /**
     * Clicks the row's imageChoose view rather than the row itself, since that view is what
     * chooses the goods.
     */
    private static void tick(GoodsListChooseActivity screen, int position) {
        RecyclerView goods = screen.findViewById(R.id.mRecyclerView);
        goods.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.imageChoose).performClick();
    }

    @Test
    public void handsBackTheTappedGoods() {
        GoodsListChooseActivity screen = openChooser(false);
        // In single mode, ticking the first goods hands it back at once and closes the screen.
        tick(screen, 0);
        // The result is a sticky BaseEvent with action "GoodsGet" whose data is one
        // GoodsGet.DataBean, here id "101".
        BaseEvent event = EventBus.getDefault().getStickyEvent(BaseEvent.class);
        assertEquals("GoodsGet", event.getAction());
        assertEquals("101", ((GoodsGet.DataBean) event.getData()).getId());
        assertTrue(screen.isFinishing());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void handsBackTheTickedGoods() {
        // In multiple mode the tick only marks the goods, and the sure button then posts the list
        // of ticked goods.
        GoodsListChooseActivity screen = openChooser(true);
        tick(screen, 0);
        screen.findViewById(R.id.btnSure).performClick();
        BaseEvent event = EventBus.getDefault().getStickyEvent(BaseEvent.class);
        // getData has no generic type, so this cast is unchecked, which is why the warning is
        // suppressed.
        List<GoodsGet.DataBean> chosen = (List<GoodsGet.DataBean>) event.getData();
        assertEquals(1, chosen.size());
        assertEquals("101", chosen.get(0).getId());
        assertTrue(screen.isFinishing());
    }
}
