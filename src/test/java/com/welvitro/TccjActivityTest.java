/*
 * Collecting numbers by city: it asks the server for the choices and refuses to collect before
 * a carrier is chosen.
 */
package com.welvitro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class TccjActivityTest extends JobTest {
    @Test
    public void needsACarrierBeforeCollecting() {
        TccjActivity screen = open(TccjActivity.class);
        sent("/Map/beforeCityCollect");
        screen.findViewById(R.id.cjBt).performClick();
        assertEquals("请选择运营商", latestToast());
        settle();
        assertNull(server.lastRequest("/Map/recordCityCollectParam"));
    }
}
