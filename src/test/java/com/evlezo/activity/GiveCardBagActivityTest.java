/*
 * The given card bags: the server's bags are listed, a new give opens its screen, and a finished
 * give reloads the list; a failed next page can be asked for again.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.welvitro.BaseEvent;
import com.zallevex.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

public class GiveCardBagActivityTest extends SellerJobTest {
    @Test
    public void listsTheBagsAndReloadsAfterAGive() {
        GiveCardBagActivity screen = open(GiveCardBagActivity.class);
        assertShows(screen, "赠送卡包列表");
        assertShows(screen, "纯棉休闲T恤");
        assertShows(screen, "256.00");
        click(screen, R.id.tvGive);
        assertEquals(AddGiveActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        server.clearRequests();
        EventBus.getDefault().post(new BaseEvent("REFRESH_GIVE_LIST", ""));
        assertEquals("1", sent("/Store/share_card_bag_index").fields.get("p"));
    }

    @Test
    public void asksAgainForANextPageThatFailed() {
        signInAs("2");
        GiveCardBagActivity screen = open(GiveCardBagActivity.class);
        assertEquals("2", retryFailedPage(screen, "/Store/share_card_bag_index").get("p"));
    }
}
