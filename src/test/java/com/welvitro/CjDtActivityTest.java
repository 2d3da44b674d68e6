/*
 * Collecting customers on the map: opened for map collection with location allowed, it shows the
 * map collection's controls and asks the server for what that collection needs.
 */
package com.welvitro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class CjDtActivityTest extends JobTest {
    @Test
    public void startsAMapCollection() {
        // Every location, phone and storage permission is granted before the screen opens, so none
        // of them is missing when it starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The type extra selects map collection. The map controls in quantucaijiLL are shown,
        // while hycjLL stays gone.
        CjDtActivity screen = open(CjDtActivity.class, new Intent().putExtra("type", "地图获客"));
        sent("/Map/beforeAllMapCollect");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.quantucaijiLL).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.hycjLL).getVisibility());
    }

    @Test
    public void refusesACollectionWithNoCityChosen() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        CjDtActivity screen = open(CjDtActivity.class, new Intent().putExtra("type", "地图获客"));
        // No city has been chosen, so the collect button must toast instead of sending.
        screen.findViewById(R.id.caijiBt).performClick();
        assertEquals("请选择城市", latestToast());
        // The missing request is checked right after the click, with no settle in between.
        assertNull(server.lastRequest("/Map/allMapCollect"));
    }
}
