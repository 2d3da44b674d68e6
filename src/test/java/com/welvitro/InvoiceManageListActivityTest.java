/*
 * The invoice application records: lists both of the server's lists, and a tap on a record's
 * status asks the server to try that invoice again.
 */
package com.welvitro;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class InvoiceManageListActivityTest extends JobTest {
    @Test
    public void listsTheRecordsAndRetriesOne() {
        InvoiceManageListActivity screen = open(InvoiceManageListActivity.class);
        assertShows(screen, "今日收益");
        assertShows(screen, "demo2@example.com");
        assertEquals("1", sent("/Invoice/log").fields.get("oauth_num"));
        RecyclerView records = screen.findViewById(R.id.mRecyclerViewB);
        records.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.stutesTv).performClick();
        assertEquals("102", sent("/Invoice/retry").fields.get("order_no"));
    }
}
