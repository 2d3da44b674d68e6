/*
 * The partners: the server's partners are listed with their plans, and a partner is deleted once
 * confirmed; the next page keeps to the last search, not to text typed but not searched.
 * A next page that fails to load is asked for again on the next pull.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.MotionEvent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.zallevex.R;
import com.zallevex.model.UserInfo;
import com.zallevex.util.MySPUtils;

import org.junit.Test;

import java.util.Map;

public class ShareholderActivityTest extends SellerJobTest {
    @Test
    public void deletesAPartner() {
        ShareholderActivity screen = open(ShareholderActivity.class);
        assertShows(screen, "合伙人列表");
        assertShows(screen, "每消费满100元返5元");
        clickRow(screen, "时尚女装连衣裙", R.id.itemDelete);
        confirm();
        assertEquals("101", sent("/Store/sharePartnerobjDel").fields.get("id"));
    }

    @Test
    public void loadsTheNextPageOfTheLastSearch() {
        ShareholderActivity screen = open(ShareholderActivity.class);
        assertShows(screen, "时尚女装连衣裙");
        type(screen, R.id.search_et, "张");
        server.clearRequests();
        pullUp(screen);
        Map<String, String> fields = sent("/Store/sharePartnerindex").fields;
        assertEquals("2", fields.get("p"));
        assertEquals("", fields.get("keywords"));
    }

    @Test
    public void loadsAFailedPageAgain() {
        UserInfo user = (UserInfo) MySPUtils.getBean(app, "userInfo");
        user.setUid("2");
        MySPUtils.putBean(app, "userInfo", user);
        ShareholderActivity screen = open(ShareholderActivity.class);
        assertShows(screen, "时尚女装连衣裙");
        server.clearRequests();
        pullUp(screen);
        assertEquals("2", sent("/Store/sharePartnerindex").fields.get("p"));
        server.clearRequests();
        pullUp(screen);
        assertEquals("2", sent("/Store/sharePartnerindex").fields.get("p"));
    }

    /** Pulls the list up past its end, which loads the next page. */
    private void pullUp(Activity screen) {
        SmartRefreshLayout refresh = screen.findViewById(R.id.smartRefresh);
        waitFor(() -> refresh.getState() == RefreshState.None, 8000);
        for (int[] event : new int[][]{{MotionEvent.ACTION_DOWN, 900}, {MotionEvent.ACTION_MOVE, 500},
                {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_UP, 100}}) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, event[0], 100, event[1], 0));
        }
        settle();
    }
}
