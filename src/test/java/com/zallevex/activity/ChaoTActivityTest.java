/*
 * The style list: opened with a type and title, it shows the server's categories, and a tapped
 * category reloads the list with its type under its name.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.AdapterView;
import android.widget.TextView;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * One test drives the category switch, the other the retry of a failed page; both open with type
 * and title extras.
 */
public class ChaoTActivityTest extends JobTest {
    @Test
    public void showsTheCategoriesAndSwitchesType() {
        ChaoTActivity screen = open(ChaoTActivity.class, new Intent().putExtra("type", "3").putExtra("title", "潮T"));
        assertShows(screen, "潮T");
        assertShows(screen, "纯棉休闲T恤");
        assertEquals("3", sent("/Index/styleitemct").fields.get("type"));
        // Clearing the log makes the next sent() see only the request caused by the grid tap.
        server.clearRequests();
        AdapterView<?> grid = screen.findViewById(R.id.gridView);
        // Taps position 1 with id 1; that category's type is "1", so the list is asked for again
        // with type "1".
        grid.performItemClick(null, 1, 1);
        assertEquals("1", sent("/Index/styleitemct").fields.get("type"));
        settle();
        // After the reload the title shows the tapped category's name instead of the "潮T" extra.
        assertEquals("纯棉休闲T恤", String.valueOf(((TextView) screen.findViewById(R.id.textViewTitle)).getText()));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void asksTheFailedPageAgain() {
        ChaoTActivity screen = open(ChaoTActivity.class, new Intent().putExtra("type", "8").putExtra("title", "潮T"));
        // Type "8" is the failing case; the pages asked for are 1, then 2, then 2 again after the
        // failure.
        assertEquals(Arrays.asList("1", "2", "2"), retryNextPage(screen, "/Index/styleitemct"));
    }
}
