/*
 * A data analysis, as the seller's page opens it for the staff's work: it shows the analysis
 * from the server with its summary.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.zallevex.R;

import org.junit.Test;

public class DataShowNewActivityTest extends SellerJobTest {
    @Test
    public void showsTheAnalysis() {
        DataShowNewActivity screen = open(DataShowNewActivity.class, new Intent().putExtra("type", 5));
        assertShows(screen, "员工执行力分析");
        sent("/Store/share_ygfx");
        assertShows(screen, "这是一段示例说明文字，第1条");
    }

    @Test
    public void refusesARangeWithoutAStart() {
        DataShowNewActivity screen = open(DataShowNewActivity.class, new Intent().putExtra("type", 5));
        sent("/Store/share_ygfx");
        server.clearRequests();
        click(screen, R.id.tvOk);
        assertToast(screen, "请选择开始时间");
        assertNull(server.lastRequest("/Store/share_ygfx"));
    }
}
