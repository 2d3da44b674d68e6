/*
 * The style list: opened with a type and title, it shows the server's categories, and a tapped
 * category reloads the list with its type under its name.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class ChaoTActivityTest extends JobTest {
    @Test
    public void showsTheCategoriesAndSwitchesType() {
        ChaoTActivity screen = open(ChaoTActivity.class, new Intent().putExtra("type", "3").putExtra("title", "潮T"));
        assertShows(screen, "潮T");
        assertShows(screen, "纯棉休闲T恤");
        assertEquals("3", sent("/Index/styleitemct").fields.get("type"));
        server.clearRequests();
        AdapterView<?> grid = screen.findViewById(R.id.gridView);
        grid.performItemClick(null, 1, 1);
        assertEquals("1", sent("/Index/styleitemct").fields.get("type"));
        settle();
        assertEquals("纯棉休闲T恤", String.valueOf(((TextView) screen.findViewById(R.id.textViewTitle)).getText()));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void asksTheFailedPageAgain() {
        ChaoTActivity screen = open(ChaoTActivity.class, new Intent().putExtra("type", "8").putExtra("title", "潮T"));
        RecyclerView list = ((EasyRecyclerView) screen.findViewById(R.id.recyclerView)).getRecyclerView();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> pages().size() >= 2, 3000);
        list.getChildAt(list.getChildCount() - 1).performClick();
        settle();
        assertEquals(Arrays.asList("1", "2", "2"), pages());
    }

    private static List<String> pages() {
        return server.requests().stream().filter(r -> r.path.equals("/Index/styleitemct"))
                .map(r -> r.fields.get("p")).collect(Collectors.toList());
    }
}
