/*
 * The SMS sending history: lists the server's sendings; a tap on one opens its details.
 */
package com.welvitro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class CjDtSmsSendHistoryListActivityTest extends JobTest {
    @Test
    public void listsTheSendingsAndOpensOne() {
        // Opening the screen loads the first page, which the page field "1" below confirms.
        CjDtSmsSendHistoryListActivity screen = open(CjDtSmsSendHistoryListActivity.class);
        assertShows(screen, "这是一段示例说明文字，第2条");
        assertShows(screen, "20条");
        assertEquals("1", sent("/Sms/log").fields.get("page"));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Position 1 is the second row; its sending has id "102", which is handed to the details
        // screen.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CjDtSmsSendHistoryDescActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("102", next.getStringExtra("id"));
    }

    @Test
    public void loadsTheNextPageAtTheEnd() {
        CjDtSmsSendHistoryListActivity screen = open(CjDtSmsSendHistoryListActivity.class);
        assertShows(screen, "10条");
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Scrolling to the last adapter position reaches the list's end, which makes the screen
        // ask for the next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // After the second page is appended the adapter holds 6 entries; the test polls for up to
        // 8000 ms because the reply arrives asynchronously.
        waitFor(() -> screen.mAdapter.getData().size() == 6, 8000);
        assertEquals(6, screen.mAdapter.getData().size());
        // The latest /Sms/log request must carry page "2", showing that the page number advanced
        // by one.
        assertEquals("2", sent("/Sms/log").fields.get("page"));
    }
}
