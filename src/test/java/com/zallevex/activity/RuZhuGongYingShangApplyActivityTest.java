/*
 * Applying to join as a supplier: opened for one kind of supplier, it loads that kind's form and
 * title; without the agreement ticked it submits nothing; a district picked in the area popup is
 * taken with its province and city.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

public class RuZhuGongYingShangApplyActivityTest extends JobTest {
    @Test
    public void loadsTheFormAndWantsTheAgreement() {
        // A plain Activity acts as the caller, so the intent built by the static starter can be
        // caught from its shadow.
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        // Kind 0 is passed to the starter, and the intent it starts is then opened, so the test
        // covers the extras the starter sets.
        RuZhuGongYingShangApplyActivity.startRuZhuGongYingShangApplyActivity(opener, 0);
        RuZhuGongYingShangApplyActivity screen = open(RuZhuGongYingShangApplyActivity.class,
                Shadows.shadowOf(opener).getNextStartedActivity());
        assertShows(screen, "时尚女装连衣裙");
        // The kind reaches Store/apply as is_u.
        assertEquals("0", sent("/Store/apply").fields.get("is_u"));
        // qufukuanTv submits the form; the agreement is left unticked.
        screen.findViewById(R.id.qufukuanTv).performClick();
        settle();
        assertEquals("请先同意以上协议", latestToast());
        // Because of the refusal, no applySubmit request was sent.
        assertNull(server.lastRequest("/Store/applySubmit"));
    }

    @Test
    public void takesTheDistrictWithItsProvinceAndCity() {
        // Here the intent is built by hand, with cid 0, without going through the starter.
        RuZhuGongYingShangApplyActivity screen = open(RuZhuGongYingShangApplyActivity.class, new Intent().putExtra("cid", 0));
        screen.findViewById(R.id.chooseCityLL).performClick();
        // The area popup appears only after its region data loads, so waitFor polls for it, up to
        // its 8000 limit.
        waitFor(() -> Shadows.shadowOf(app).getLatestPopupWindow() != null, 8000);
        View popup = Shadows.shadowOf(app).getLatestPopupWindow().getContentView();
        // The left, centre and right lists are clicked in this order, one after another, and the
        // text checked below joins the three choices in that order.
        for (int list : new int[]{R.id.dialog_choose_region_layout_rv_left, R.id.dialog_choose_region_layout_rv_center,
                R.id.dialog_choose_region_layout_rv_right}) {
            BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) popup.findViewById(list)).getAdapter();
            // The adapter's click listener is called directly, with a null view and position 0, to
            // pick each list's first row.
            rows.getOnItemClickListener().onItemClick(rows, null, 0);
        }
        // Province, city and district are joined with hyphens in the cityTv text.
        assertEquals("浙江省-杭州市-西湖区", ((TextView) screen.findViewById(R.id.cityTv)).getText().toString());
    }
}
