/*
 * Choosing a place to collect around: searches the server with the city and keywords, refuses an
 * empty search, and hands the tapped place back with its city.
 */
package com.welvitro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.welvitro.response.MapaddressListResponse;
import com.zallevex.JobTest;
import com.zallevex.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

public class CjDtChooseAddressActivityTest extends JobTest {
    /**
     * Set by onChosen when the screen posts the tapped place on the default EventBus; it stays
     * null until then.
     */
    private MapaddressListResponse.DataBean chosen;

    /**
     * EventBus delivers a posted DataBean here only while this test instance is registered.
     */
    @Subscribe
    public void onChosen(MapaddressListResponse.DataBean place) {
        chosen = place;
    }

    @Test
    public void handsTheChosenPlaceBack() {
        CjDtChooseAddressActivity screen = open(CjDtChooseAddressActivity.class,
                new Intent().putExtra("NAME", "杭州市").putExtra("DATA", "服装店"));
        assertShows(screen, "浙江省杭州市西湖区文三路102号");
        assertEquals("服装店", sent("/Map/addressList").fields.get("keyword"));
        ((EditText) screen.findViewById(R.id.keywordsEt)).setText("");
        assertEquals("请输入搜索信息", latestToast());
        // The test is registered only around the tap, and finally unregisters it even when the
        // click throws, so it stays subscribed for no longer than the tap.
        EventBus.getDefault().register(this);
        try {
            RecyclerView places = screen.findViewById(R.id.recyclerView);
            places.findViewHolderForAdapterPosition(1).itemView.performClick();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // The second place must come back named as shown, carrying the NAME city, and the screen
        // must then be finishing.
        assertEquals("纯棉休闲T恤", chosen.getName());
        assertEquals("杭州市", chosen.getCity());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void loadsTheNextPageAtTheEnd() {
        CjDtChooseAddressActivity screen = open(CjDtChooseAddressActivity.class,
                new Intent().putExtra("NAME", "杭州市").putExtra("DATA", "服装店"));
        assertShows(screen, "浙江省杭州市西湖区文三路101号");
        RecyclerView places = screen.findViewById(R.id.recyclerView);
        // Scrolling to the last item must trigger the next page. That request is sent with
        // collect_id 2, and the list grows to 6 places.
        places.scrollToPosition(places.getAdapter().getItemCount() - 1);
        waitFor(() -> screen.mAdapter.getData().size() == 6, 8000);
        assertEquals(6, screen.mAdapter.getData().size());
        assertEquals("2", sent("/Map/addressList").fields.get("collect_id"));
    }
}
