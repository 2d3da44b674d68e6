/*
 * The seller's own tab of the main screen: it shows the user from the server, and a scanned code
 * is sent to be written off; a scan that brings nothing back sends nothing; the 视频教程 tile opens
 * the recommended videos (its page laid out here, as the header above leaves it no room); a tile
 * tapped before the user has arrived does nothing.
 */
package com.evlezo.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View.MeasureSpec;
import android.widget.GridView;

import com.evlezo.activity.RecommendVideoActivity;
import com.evlezo.activity.SellerJobTest;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.zallevex.R;
import com.zallevex.model.WoDe;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The tests read the tab's requests through sent and server and check the screen through the
 * assert helpers, all inherited from SellerJobTest.
 */
public class SellerMineFragmentTest extends SellerJobTest {
    @Test
    public void sendsTheScannedCode() {
        // Showing the tab is enough to start the user request whose uid is checked next, and the
        // user's name appears only after that reply.
        SellerMineFragment tab = show(new SellerMineFragment());
        assertEquals("1", sent("/User/index").fields.get("uid"));
        assertShows(tab, "张小明");
        // The scan result goes straight into onActivityResult with request code 2032 and the text
        // under result_string, so no scanner screen has to run.
        tab.onActivityResult(2032, Activity.RESULT_OK, new Intent().putExtra("result_string", "QR1001"));
        // The scanned text must reach the server unchanged, as the str field of /Coupon/retry.
        assertEquals("QR1001", sent("/Coupon/retry").fields.get("str"));
        assertToast(tab.getActivity(), "操作成功");
    }

    @Test
    public void anEmptyScanSendsNothing() {
        SellerMineFragment tab = show(new SellerMineFragment());
        // A null data Intent models a scan with no result: the tab must show the parse-failure
        // toast, and the next line checks that nothing went to /Coupon/retry.
        tab.onActivityResult(2032, Activity.RESULT_OK, null);
        assertToast(tab.getActivity(), "解析二维码失败");
        assertNull(server.lastRequest("/Coupon/retry"));
    }

    @Test
    public void theVideoTileOpensTheRecommendedVideos() {
        SellerMineFragment tab = show(new SellerMineFragment());
        // The inner RecyclerView gets exact 320 by 2000 specs and a matching layout before the
        // tile grid is looked up.
        RecyclerView page = ((EasyRecyclerView) tab.getView().findViewById(R.id.recyclerView)).getRecyclerView();
        page.measure(MeasureSpec.makeMeasureSpec(320, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(2000, MeasureSpec.EXACTLY));
        page.layout(0, 0, 320, 2000);
        GridView tiles = tab.getView().findViewById(R.id.gridShopSet);
        // Tiles are matched by their WoDe title rather than by position, so reordering them does
        // not affect the test. If no tile has the title, nothing is clicked and the test fails
        // when it reads the next started activity.
        for (int i = 0; i < tiles.getCount(); i++) {
            if ("视频教程".equals(((WoDe) tiles.getItemAtPosition(i)).getTitle())) {
                // performItemClick is passed a null view, with the position used as the id as
                // well.
                tiles.performItemClick(null, i, i);
            }
        }
        // Only the class name of the next started Intent is compared; its extras are not checked.
        assertEquals(RecommendVideoActivity.class.getName(),
                shadowOf(tab.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTileTappedBeforeTheUserArrivesDoesNothing() {
        // Here the tab is added by hand to a plain FragmentActivity, and nothing waits for the
        // user request, so the tile is tapped while the tab has no user. commitNow makes getView
        // usable on the next lines.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        SellerMineFragment tab = new SellerMineFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView page = ((EasyRecyclerView) tab.getView().findViewById(R.id.recyclerView)).getRecyclerView();
        page.measure(MeasureSpec.makeMeasureSpec(320, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(2000, MeasureSpec.EXACTLY));
        page.layout(0, 0, 320, 2000);
        GridView tiles = tab.getView().findViewById(R.id.gridShopSet);
        for (int i = 0; i < tiles.getCount(); i++) {
            if ("裂变精灵".equals(((WoDe) tiles.getItemAtPosition(i)).getTitle())) {
                tiles.performItemClick(null, i, i);
            }
        }
        // The tap must not start any activity at all.
        assertNull(shadowOf(host.get()).getNextStartedActivity());
        // The host was built in this test, so the test itself takes it through pause, stop and
        // destroy.
        host.pause().stop().destroy();
    }
}
