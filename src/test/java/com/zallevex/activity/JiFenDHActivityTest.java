/*
 * The points shop: holds the user's points and the server's gifts; a chosen sort reloads with it;
 * a next page that failed is asked for again.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import com.zallevex.JobTest;
import com.zallevex.R;
import com.zallevex.model.ScoreIndex;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;

public class JiFenDHActivityTest extends JobTest {
    @Test
    @SuppressWarnings("unchecked")
    public void reloadsWithTheChosenSort() {
        JiFenDHActivity screen = open(JiFenDHActivity.class);
        // The first page, p=1, is requested when the screen opens.
        assertEquals("1", sent("/Score/index").fields.get("p"));
        TextView score = screen.findViewById(R.id.textScore);
        // The points text is filled in after the answer, so the test waits up to 8000 ms for "10".
        waitFor(() -> "10".contentEquals(score.getText()), 8000);
        assertEquals("10", score.getText().toString());
        RecyclerArrayAdapter<ScoreIndex.DataBean> gifts = (RecyclerArrayAdapter<ScoreIndex.DataBean>)
                ((EasyRecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter();
        // Item 1, the second gift in the adapter, is 纯棉休闲T恤.
        assertEquals("纯棉休闲T恤", gifts.getItem(1).getTitle());
        screen.findViewById(R.id.viewPaiXu).performClick();
        // The sort choices appear in a popup window, found as the application's latest one.
        ListView sorts = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.listCate);
        // Clearing requests makes the next /Score/index check see only the reload for the new
        // sort.
        server.clearRequests();
        // Position 1 of the sort list sends sort=2, and the reload starts again from page 1.
        sorts.performItemClick(null, 1, 1);
        assertEquals("2", sent("/Score/index").fields.get("sort"));
        assertEquals("1", server.lastRequest("/Score/index").fields.get("p"));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void asksTheFailedPageAgain() {
        // Runs as user "2".
        signInAs("2");
        JiFenDHActivity screen = open(JiFenDHActivity.class);
        // The expected pages 1, 2, 2 mean page 2 is asked for again after it failed, rather than
        // the list moving on to page 3.
        assertEquals(Arrays.asList("1", "2", "2"), retryNextPage(screen, "/Score/index"));
    }
}
