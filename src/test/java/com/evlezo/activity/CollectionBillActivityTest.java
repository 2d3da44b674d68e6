/*
 * The payment bills: the server's bills are listed, and choosing a partner asks for that
 * partner's bills; a refused start leaves the shown one in force, and a failed next page can be
 * asked for again.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.zallevex.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Checks the bill list's filters against what is sent to the bill path. Choosing a partner must
 * reload with that partner's id. A start or end date that would invert the range is refused with a
 * toast and no reload. After a refused start, a later end is still judged against the start in
 * force.
 */
public class CollectionBillActivityTest extends SellerJobTest {
    @Test
    public void listsTheBillsOfTheChosenPartner() {
        CollectionBillActivity screen = open(CollectionBillActivity.class);
        assertShows(screen, "收款账单");
        assertShows(screen, "张小明");
        // Clearing the log after the first load lets the next sent() see only the request caused
        // by choosing the partner.
        server.clearRequests();
        click(screen, R.id.llShareHolder);
        pick("纯棉休闲T恤");
        assertShows(screen, "纯棉休闲T恤");
        assertEquals("102", sent("/Store/share_bill_index").fields.get("partner_id"));
    }

    @Test
    public void refusesAnEndBeforeTheStart() {
        CollectionBillActivity screen = open(CollectionBillActivity.class);
        sent("/Store/share_bill_index");
        server.clearRequests();
        click(screen, R.id.llStartTime);
        // Confirming the start picker unchanged sets a start and reloads, which the next line
        // consumes.
        pick("确定");
        sent("/Store/share_bill_index");
        server.clearRequests();
        click(screen, R.id.llEndTime);
        View submit = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // The wheels sit in the second child of the confirm button's grandparent. Setting the
        // first wheel, the year, to index 0 means 2021, earlier than the chosen start.
        ViewGroup wheels = (ViewGroup) ((ViewGroup) submit.getParent().getParent()).getChildAt(1);
        ((NumberPicker) wheels.getChildAt(0)).setValue(0);
        submit.performClick();
        assertToast(screen, "结束时间不得小于开始时间");
        assertNull(server.lastRequest("/Store/share_bill_index"));
    }

    @Test
    public void takesAnEndAfterARefusedStart() {
        CollectionBillActivity screen = open(CollectionBillActivity.class);
        sent("/Store/share_bill_index");
        click(screen, R.id.llStartTime);
        pick("确定");
        // End 2030 then start 2040 inverts the range, so the start is refused. End 2035 is then
        // judged against the start still in force, not 2040, and is shown.
        pickYear(screen, R.id.llEndTime, 2030);
        pickYear(screen, R.id.llStartTime, 2040);
        assertToast(screen, "开始时间不得大于结束时间");
        pickYear(screen, R.id.llEndTime, 2035);
        assertShows(screen, "2035-");
    }

    @Test
    public void asksAgainForANextPageThatFailed() {
        CollectionBillActivity screen = open(CollectionBillActivity.class);
        assertShows(screen, "张小明");
        click(screen, R.id.llShareHolder);
        pick("时尚女装连衣裙");
        // The retried request must ask for page 2 again, not skip past the page that failed.
        assertEquals("2", retryFailedPage(screen, "/Store/share_bill_index").get("p"));
    }

    /**
     * Sets the year wheel by its offset from 2021, so 2030 becomes index 9, then confirms and lets
     * the screen settle.
     */
    private void pickYear(CollectionBillActivity screen, int field, int year) {
        click(screen, field);
        View submit = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        ViewGroup wheels = (ViewGroup) ((ViewGroup) submit.getParent().getParent()).getChildAt(1);
        ((NumberPicker) wheels.getChildAt(0)).setValue(year - 2021);
        submit.performClick();
        settle();
    }
}
