/*
 * A data analysis, as the seller's page opens it for potential customers: it shows the analysis
 * from the server with its summary.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.zallevex.R;

import org.junit.Test;

public class DataShowActivityTest extends SellerJobTest {
    @Test
    public void showsTheAnalysis() {
        DataShowActivity screen = open(DataShowActivity.class, new Intent().putExtra("type", 6));
        assertShows(screen, "潜在客户分析");
        sent("/Store/share_qzkhfx");
        assertShows(screen, "这是一段示例说明文字，第1条");
    }

    @Test
    public void refusesARangeWithoutAStart() {
        DataShowActivity screen = open(DataShowActivity.class, new Intent().putExtra("type", 6));
        sent("/Store/share_qzkhfx");
        server.clearRequests();
        click(screen, R.id.tvOk);
        assertToast(screen, "请选择开始时间");
        assertNull(server.lastRequest("/Store/share_qzkhfx"));
    }
}
