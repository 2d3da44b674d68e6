/*
 * One category's articles: shown with its tab and category, it lists the server's articles, and a
 * tab picked in the tab list is the one asked for next.
 */
package com.welvitro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

import java.util.ArrayList;

public class ArticleFragmentTest extends JobTest {
    @Test
    public void listsTheCategorysArticles() {
        ArticleFragment fragment = show(ArticleFragment.newInstance(4, 101, true, false, false));
        assertShows(fragment, "2026-12-01 10:30:00");
        assertEquals("4", sent("/Ad/get").fields.get("is_common"));
        assertEquals("101", sent("/Ad/get").fields.get("if_bjcz"));
    }

    @Test
    public void aPickedTabIsAskedFor() {
        ArticleFragment fragment = show(ArticleFragment.newInstance(4, 101, true, false, false));
        assertShows(fragment, "2026-12-01 10:30:00");
        server.clearRequests();
        fragment.getView().findViewById(R.id.viewNewLL).performClick();
        ArrayList<View> tabs = new ArrayList<>();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewsWithText(tabs, "纯棉休闲T恤", View.FIND_VIEWS_WITH_TEXT);
        tabs.get(0).performClick();
        assertEquals("102", sent("/Ad/get").fields.get("is_common"));
    }
}
