/*
 * A data analysis, as the seller's page opens it for the staff's work: it shows the analysis
 * from the server with its summary.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import com.zallevex.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * Opens the staff analysis with type 5 and checks the title, the summary from the share_ygfx path,
 * and the date check that refuses a range without a start. The last test scrolls one row's
 * sideways strip, then moves the list so another row is laid out. That row must start at the same
 * sideways offset, so all rows share one horizontal position.
 */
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

    @Test
    @Config(qualifiers = "h660dp")
    public void aRowShownAfterTheTableIsScrolledSidewaysStartsAtTheSameColumn() {
        DataShowNewActivity screen = open(DataShowNewActivity.class, new Intent().putExtra("type", 5));
        assertShows(screen, "100");
        // Moves the row holding 100 sideways to x 100. The row holding 200, shown after the list
        // moves, must report that same offset.
        strip(row(screen, "100", 0)).scrollTo(100, 0);
        RecyclerView list = screen.findViewById(R.id.rvData);
        list.scrollBy(0, 40);
        settle();
        assertEquals(100, strip(row(screen, "200", 0)).getScrollX());
    }

    /**
     * The row's third child is its sideways strip; the cast fails if the row layout changes that
     * order.
     */
    private static HorizontalScrollView strip(android.view.View row) {
        return (HorizontalScrollView) ((ViewGroup) row).getChildAt(2);
    }
}
