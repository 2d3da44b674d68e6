/*
 * My goods material: lists the server's posts of material; saving a post whose image fails to
 * download says so.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Environment;

import com.evlezo.activity.SellerJobTest;
import com.zallevex.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * This test runs on SellerJobTest, from another package, for its open, sent, clickRow and
 * assertToast helpers.
 */
public class WodeShangPinScActivityTest extends SellerJobTest {
    @Test
    public void showsTheServersData() {
        WodeShangPinScActivity screen = open(WodeShangPinScActivity.class, new Intent());
        assertShows(screen, "商品素材");
        assertShows(screen, "时尚女装连衣裙");
        assertEquals("1", sent("/item/my").fields.get("p"));
    }

    @Test
    public void saysWhenAnImageFailsToSave() {
        // External storage is set to mounted before the screen opens, so the save runs with
        // storage available. With user 2 signed in, the save view of the row with the given time
        // is tapped, item 101 is fetched, and the failure toast must appear.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        signInAs("2");
        WodeShangPinScActivity screen = open(WodeShangPinScActivity.class, new Intent());
        clickRow(screen, "2026-12-01 10:30:00", R.id.viewBaoCun);
        assertEquals("101", sent("/Index/item").fields.get("id"));
        assertToast(screen, "图片保存失败");
    }
}
