/*
 * The partner list (new form): the server's partners are listed with their plans, and a partner
 * is deleted once confirmed; coming back after a second page shows the first page again.
 * A next page that fails to load is asked for again on the next pull.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.zallevex.R;
import com.zallevex.model.UserInfo;
import com.zallevex.util.MySPUtils;

import org.junit.Test;

public class ShareholderNewActivityTest extends SellerJobTest {
    @Test
    public void deletesAPartner() {
        ShareholderNewActivity screen = open(ShareholderNewActivity.class);
        assertShows(screen, "合伙人列表");
        assertShows(screen, "每消费满100元返5元");
        assertEquals("1", sent("/Store/sharePartnerindex").fields.get("p"));
        clickRow(screen, "纯棉休闲T恤", R.id.itemDelete);
        confirm();
        assertEquals("102", sent("/Store/sharePartnerobjDel").fields.get("id"));
    }

    @Test
    public void showsTheFirstPageAgainOnReturn() {
        ShareholderNewActivity screen = open(ShareholderNewActivity.class);
        assertShows(screen, "纯棉休闲T恤");
        RecyclerView list = screen.findViewById(R.id.recycler);
        pullUp(screen);
        waitFor(() -> list.getAdapter().getItemCount() == 4, 8000);
        server.clearRequests();
        screen.onResume();
        settle();
        assertEquals("1", sent("/Store/sharePartnerindex").fields.get("p"));
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void loadsAFailedPageAgain() {
        UserInfo user = (UserInfo) MySPUtils.getBean(app, "userInfo");
        user.setUid("2");
        MySPUtils.putBean(app, "userInfo", user);
        ShareholderNewActivity screen = open(ShareholderNewActivity.class);
        assertShows(screen, "纯棉休闲T恤");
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
