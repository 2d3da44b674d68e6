/*
 * The article drafts: lists the server's drafts; a tap on one fetches it and opens it in the
 * draft editor; a refresh after a next page that failed shows each draft once.
 */
package com.welvitro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class ArticledraftActivityTest extends JobTest {
    @Test
    public void opensADraftInTheEditor() {
        ArticledraftActivity screen = open(ArticledraftActivity.class);
        assertShows(screen, "2026-12-02 10:30:00");
        // The po_area field carries the page number: 1 on the first load, 2 for
        // onLoadMoreRequested, and 1 again on refresh.
        assertEquals("1", sent("/Article/draft").fields.get("po_area"));
        RecyclerView drafts = screen.findViewById(R.id.AddCompanyStatectivityRv);
        // Tapping the second draft first fetches it with threads_id 102. Only after that reply
        // does the screen finish and start the editor.
        drafts.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("102", sent("/Article/getDraft").fields.get("threads_id"));
        // The editor is started together with finishing, so the Intent is read only once
        // isFinishing is true.
        waitFor(screen::isFinishing, 8000);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(DraftSaveActivity.class.getName(), next.getComponent().getClassName());
        // The id and title extras come from the fetched draft: id 102 and the shown title.
        assertEquals("102", next.getStringExtra("id"));
        assertEquals("时尚女装连衣裙", next.getStringExtra("title"));
    }

    @Test
    public void aRefreshAfterAFailedPageShowsEachDraftOnce() {
        ArticledraftActivity screen = open(ArticledraftActivity.class);
        assertShows(screen, "2026-12-02 10:30:00");
        server.clearRequests();
        screen.onLoadMoreRequested();
        assertEquals("2", sent("/Article/draft").fields.get("po_area"));
        // settle lets the next-page reply be handled before the refresh.
        settle();
        server.clearRequests();
        screen.onRefresh();
        assertEquals("1", sent("/Article/draft").fields.get("po_area"));
        settle();
        RecyclerView drafts = screen.findViewById(R.id.AddCompanyStatectivityRv);
        // After the refresh the list must hold only the two first-page drafts.
        assertEquals(2, ((BaseQuickAdapter<?, ?>) drafts.getAdapter()).getData().size());
    }
}
