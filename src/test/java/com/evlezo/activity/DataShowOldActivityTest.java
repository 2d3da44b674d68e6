/*
 * A data analysis, as the business-circle tab opens it for the leaders' bonus: it shows the analysis
 * from the server with its summary, its five columns and its rows.
 */
package com.evlezo.activity;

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
}
