/*
 * Applying to join as a supplier: opened for one kind of supplier, it loads that kind's form and
 * title; without the agreement ticked it submits nothing.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

public class RuZhuGongYingShangApplyActivityTest extends JobTest {
    @Test
    public void loadsTheFormAndWantsTheAgreement() {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        RuZhuGongYingShangApplyActivity.startRuZhuGongYingShangApplyActivity(opener, 0);
        RuZhuGongYingShangApplyActivity screen = open(RuZhuGongYingShangApplyActivity.class,
                Shadows.shadowOf(opener).getNextStartedActivity());
        assertShows(screen, "时尚女装连衣裙");
        assertEquals("0", sent("/Store/apply").fields.get("is_u"));
        screen.findViewById(R.id.qufukuanTv).performClick();
        settle();
        assertEquals("请先同意以上协议", latestToast());
        assertNull(server.lastRequest("/Store/applySubmit"));
    }
}
