/*
 * A data analysis, as the business-circle tab opens it for the leaders' bonus: it shows the analysis
 * from the server with its summary, its five columns and its rows; a failed next page can be asked
 * for again, and a column tapped before the analysis came sorts nothing.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.zallevex.R;

import org.junit.Test;

public class DataShowOldActivityTest extends SellerJobTest {
    @Test
    public void showsTheAnalysis() {
        DataShowOldActivity screen = open(DataShowOldActivity.class, new Intent().putExtra("type", 2));
        assertShows(screen, "盟主分红");
        sent("/Store/quan_mzfh");
        assertShows(screen, "这是一段示例说明文字，第1条");
        assertShows(screen, "订单数");
        row(screen, "200", 0);
    }

    @Test
    public void refusesARangeWithoutAStart() {
        DataShowOldActivity screen = open(DataShowOldActivity.class, new Intent().putExtra("type", 2));
        sent("/Store/quan_mzfh");
        server.clearRequests();
        click(screen, R.id.tvOk);
        assertToast(screen, "请选择开始时间");
        assertNull(server.lastRequest("/Store/quan_mzfh"));
    }

    @Test
    public void asksAgainForANextPageThatFailed() {
        signInAs("2");
        DataShowOldActivity screen = open(DataShowOldActivity.class, new Intent().putExtra("type", 2));
        assertEquals("2", retryFailedPage(screen, "/Store/quan_mzfh").get("p"));
    }

    @Test
    public void sortsNothingBeforeTheAnalysisCame() {
        signInAs("3");
        DataShowOldActivity screen = open(DataShowOldActivity.class, new Intent().putExtra("type", 2));
        assertToast(screen, "网络异常");
        click(screen, R.id.rlItem2);
        assertShows(screen, "盟主分红");
    }
}
