/*
 * The profit categories: the server's categories are listed; a row moves down by its sort and is
 * deleted once confirmed; coming back after a second page shows the first page again.
 * A next page that fails to load is asked for again on the next pull.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.zallevex.R;

import org.junit.Test;

import java.util.Map;

public class ProfitSettingActivityTest extends SellerJobTest {
    @Test
    public void movesAndDeletesACategory() {
        ProfitSettingActivity screen = open(ProfitSettingActivity.class);
        assertShows(screen, "利润设置");
        clickRow(screen, "纯棉休闲T恤", R.id.itemDown);
        Map<String, String> fields = sent("/Store/shareCateobjDesc").fields;
        assertEquals("102", fields.get("id"));
        assertEquals("2", fields.get("sort"));
        clickRow(screen, "纯棉休闲T恤", R.id.itemDelete);
        confirm();
        assertEquals("102", sent("/Store/shareCateobjDel").fields.get("id"));
    }

    @Test
    public void showsTheFirstPageAgainOnReturn() {
        ProfitSettingActivity screen = open(ProfitSettingActivity.class);
        assertShows(screen, "纯棉休闲T恤");
        RecyclerView list = screen.findViewById(R.id.recycler);
        pullUp(screen);
        waitFor(() -> list.getAdapter().getItemCount() == 4, 8000);
        server.clearRequests();
        screen.onResume();
        settle();
        assertEquals("1", sent("/Store/shareCateIndex").fields.get("p"));
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void loadsAFailedPageAgain() {
        signInAs("2");
        ProfitSettingActivity screen = open(ProfitSettingActivity.class);
        assertShows(screen, "纯棉休闲T恤");
        server.clearRequests();
        pullUp(screen);
        assertEquals("2", sent("/Store/shareCateIndex").fields.get("p"));
        server.clearRequests();
        pullUp(screen);
        assertEquals("2", sent("/Store/shareCateIndex").fields.get("p"));
    }
}
