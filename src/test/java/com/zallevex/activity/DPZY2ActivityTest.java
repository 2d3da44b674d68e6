/*
 * A store's page with its address: opened with the store id, it shows the store the server sends
 * and un-follows a followed one; a next page of its goods that failed can be asked for again, and a
 * good taken off the shelf stays off when its row is bound again; its navigation opens an installed
 * map app.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evlezo.activity.SellerJobTest;
import com.zallevex.R;
import com.zallevex.fragment.DPZY_SPGL2Fragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class DPZY2ActivityTest extends SellerJobTest {
    @Test
    public void showsTheStoreAndUnfollowsIt() {
        DPZY2Activity screen = open(DPZY2Activity.class, new Intent().putExtra("cid", "101"));
        assertShows(screen, "浙江省杭州市西湖区文三路101号");
        assertShows(screen, "已关注");
        screen.findViewById(R.id.spscTv).performClick();
        assertEquals("101", sent("/Store/cancle_collect").fields.get("id"));
        assertShows(screen, "+关注");
    }

    @Test
    public void unfollowsAStoreOfHalfAStar() {
        DPZY2Activity screen = open(DPZY2Activity.class, new Intent().putExtra("cid", "102"));
        assertShows(screen, "已关注");
        screen.findViewById(R.id.spscTv).performClick();
        assertEquals("102", sent("/Store/cancle_collect").fields.get("id"));
    }

    @Test
    public void asksAgainForANextPageOfGoodsThatFailed() {
        signInAs("2");
        DPZY_SPGL2Fragment goods = show(DPZY_SPGL2Fragment.newInstance("101", ""));
        assertEquals("2", retryFailedPage(goods.getActivity(), "/Storeinfo2").get("p"));
    }

    @Test
    public void aGoodTakenOffTheShelfStaysOffWhenBoundAgain() {
        DPZY_SPGL2Fragment goods = show(DPZY_SPGL2Fragment.newInstance("101", ""));
        assertShows(goods, "纯棉休闲T恤");
        TextView shelf = goods.getView().findViewById(R.id.shangjiaBt);
        shelf.performClick();
        sent("/Ux/delug");
        waitFor(() -> "上架商品".contentEquals(shelf.getText()), 3000);
        // the row scrolls away and back
        ((RecyclerView) goods.getView().findViewById(R.id.recyclerView)).getAdapter().notifyDataSetChanged();
        settle();
        assertEquals("上架商品", String.valueOf(((TextView) goods.getView().findViewById(R.id.shangjiaBt)).getText()));
    }

    @Test
    public void navigatesWithAnInstalledMapApp() {
        PackageInfo map = new PackageInfo();
        map.packageName = "com.autonavi.minimap";
        map.applicationInfo = new ApplicationInfo();
        map.applicationInfo.packageName = map.packageName;
        shadowOf(app.getPackageManager()).installPackage(map);
        DPZY2Activity screen = open(DPZY2Activity.class, new Intent().putExtra("cid", "101"));
        assertShows(screen, "已关注");
        screen.findViewById(R.id.daohangLL).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.gaode).performClick();
        assertEquals("com.autonavi.minimap", shadowOf(screen).getNextStartedActivity().getPackage());
    }
}
