/*
 * The monthly bills: the server's months are listed, a month opens its details, and the chosen
 * months are marked settled together; settling none is refused; a month's tag settles that month.
 * A next page that fails to load is asked for again on a tap on its footer.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.zallevex.R;

import org.junit.Test;

public class MonthlyBillActivityTest extends SellerJobTest {
    @Test
    public void opensAMonthAndSettlesAllMonths() {
        MonthlyBillActivity screen = open(MonthlyBillActivity.class);
        assertShows(screen, "月账单");
        clickRow(screen, "纯棉休闲T恤", 0);
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(MonthlyBillInfoActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("102", details.getStringExtra("id"));
        assertEquals("纯棉休闲T恤", details.getStringExtra("cate"));
        click(screen, R.id.textAll);
        click(screen, R.id.textAllSure);
        assertEquals("101,102", sent("/Store/share_bill_done_bj").fields.get("ids"));
    }

    @Test
    public void refusesToSettleNoMonth() {
        MonthlyBillActivity screen = open(MonthlyBillActivity.class);
        assertShows(screen, "纯棉休闲T恤");
        click(screen, R.id.textAllSure);
        assertToast(screen, "请选择账单");
        assertNull(server.lastRequest("/Store/share_bill_done_bj"));
    }

    @Test
    public void aMonthsTagSettlesThatMonth() {
        MonthlyBillActivity screen = open(MonthlyBillActivity.class);
        ViewGroup cells = (ViewGroup) row(screen, "纯棉休闲T恤", R.id.flexbox);
        cells.getChildAt(0).findViewById(R.id.tvTag).performClick();
        assertEquals("102", sent("/Store/share_bill_done_bj").fields.get("id"));
        assertEquals("0", sent("/Store/share_bill_done_bj").fields.get("ids"));
    }

    @Test
    public void loadsAFailedPageAgain() {
        signInAs("2");
        MonthlyBillActivity screen = open(MonthlyBillActivity.class);
        assertEquals("2", retryFailedPage(screen, "/Store/share_bill_month").get("p"));
    }
}
