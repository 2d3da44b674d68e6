/*
 * The food tab: asks the server for the first page of nearby food and lists it.
 * A next page that failed to load is asked for again on a tap on its footer, and a good taken
 * down keeps that state when its row is bound again.
 */
package com.zallevex.leo.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

import java.time.Duration;

public class FoodBeerFragmentTest extends JobTest {
    @Test
    public void listsTheFirstPage() {
        FoodBeerFragment food = show(FoodBeerFragment.newInstance());
        assertShows(food, "时尚女装连衣裙");
        assertEquals("1", sent("/Ux/food").fields.get("p"));
        assertEquals("", server.lastRequest("/Ux/food").fields.get("fillter"));
    }

    @Test
    public void asksForAFailedPageAgain() {
        signInAs("3");
        RecyclerView list = listOf(show(FoodBeerFragment.newInstance()));
        int footer = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(footer);
        waitFor(() -> "2".equals(server.lastRequest("/Ux/food").fields.get("p")), 8000);
        settle();
        View error = row(list, footer);
        assertTrue(shows(error, "加载失败，点击重试"));
        server.clearRequests();
        error.performClick();
        assertEquals("2", sent("/Ux/food").fields.get("p"));
    }

    @Test
    public void aGoodTakenDownStaysDownWhenItsRowIsBoundAgain() {
        signInAs("3");
        RecyclerView list = listOf(show(FoodBeerFragment.newInstance()));
        row(list, 0).findViewById(R.id.shangjiaBt).performClick();
        sent("/Ux/delug");
        settle();
        list.getAdapter().notifyDataSetChanged();
        settle();
        TextView button = row(list, 0).findViewById(R.id.shangjiaBt);
        assertEquals("上架商品", button.getText().toString());
        button.performClick();
        assertEquals("101", sent("/Ux/addug").fields.get("id"));
    }

    private RecyclerView listOf(FoodBeerFragment food) {
        RecyclerView list = ((EasyRecyclerView) food.getView().findViewById(R.id.recyclerView)).getRecyclerView();
        waitFor(() -> list.getAdapter().getItemCount() > 2, 8000);
        return list;
    }

    /** The row at the position, scrolled into view; the clock runs on for the layout frame. */
    private View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
