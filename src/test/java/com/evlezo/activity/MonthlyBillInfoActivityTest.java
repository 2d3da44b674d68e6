/*
 * One month's bill, as the monthly bills open it: the server's amount, plan and payers are shown,
 * and choosing another month asks for that month.
 * A next page that fails to load is asked for again on a tap on its footer.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zallevex.R;

import org.junit.Test;

public class MonthlyBillInfoActivityTest extends SellerJobTest {
    @Test
    public void showsTheMonthAndSwitchesMonths() {
        MonthlyBillInfoActivity screen = open(MonthlyBillInfoActivity.class,
                new Intent().putExtra("id", "101").putExtra("cate", "十二月"));
        assertEquals("101", sent("/Store/share_bill_month_info").fields.get("id"));
        assertShows(screen, "十二月");
        assertShows(screen, "99.00");
        assertShows(screen, "每消费满100元返5元");
        assertShows(screen, "张小明");
        server.clearRequests();
        click(screen, R.id.tvSelect);
        pick("纯棉休闲T恤");
        assertEquals("102", sent("/Store/share_bill_month_info").fields.get("id"));
    }

    @Test
    public void loadsAFailedPageAgain() {
        signInAs("2");
        MonthlyBillInfoActivity screen = open(MonthlyBillInfoActivity.class,
                new Intent().putExtra("id", "101").putExtra("cate", "十二月"));
        assertEquals("2", retryFailedPage(screen, "/Store/share_bill_month_info").get("p"));
    }
}
