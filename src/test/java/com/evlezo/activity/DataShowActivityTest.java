/*
 * A data analysis, as the seller's page opens it for potential customers: it shows the analysis
 * from the server with its summary, its three columns and its rows with their pictures; a failed
 * next page can be asked for again, and a column tapped before the analysis came sorts nothing.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.zallevex.R;

import org.junit.Test;

public class DataShowActivityTest extends SellerJobTest {
    @Test
    public void showsTheAnalysis() {
        DataShowActivity screen = open(DataShowActivity.class, new Intent().putExtra("type", 6));
        assertShows(screen, "潜在客户分析");
        sent("/Store/share_qzkhfx");
        assertShows(screen, "这是一段示例说明文字，第1条");
        assertShows(screen, "累计收益");
        Request picture = new BitmapImageViewTarget((ImageView) row(screen, "2026-12-02 10:30:00", R.id.imageHeader)).getRequest();
        waitFor(picture::isComplete, 8000);
        assertTrue("the row's picture loads from " + served("img/2.png"), picture.isComplete());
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

    @Test
    public void asksAgainForANextPageThatFailed() {
        signInAs("2");
        DataShowActivity screen = open(DataShowActivity.class, new Intent().putExtra("type", 6));
        assertEquals("2", retryFailedPage(screen, "/Store/share_qzkhfx").get("p"));
    }

    @Test
    public void sortsNothingBeforeTheAnalysisCame() {
        signInAs("3");
        DataShowActivity screen = open(DataShowActivity.class, new Intent().putExtra("type", 6));
        assertToast(screen, "网络异常");
        click(screen, R.id.rlItem2);
        assertShows(screen, "潜在客户分析");
    }
}
