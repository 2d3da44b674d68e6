/*
 * The SMS templates: lists the server's templates; a tap on one hands its text to the send
 * screen and closes the list.
 */
package com.welvitro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

/**
 * The test class is also the EventBus subscriber that catches the template the list hands on.
 */
public class CjDtSmsSendSmsTemplateListActivityTest extends JobTest {
    /**
     * Holds the text of the last template event received; it stays null if no event arrives.
     */
    private String chosen;

    @Subscribe
    public void onTemplate(CjDtSmsSendActivityTempLateEvent event) {
        chosen = event.getTemplate();
    }

    @Test
    public void handsTheChosenTemplateOn() {
        CjDtSmsSendSmsTemplateListActivity screen = open(CjDtSmsSendSmsTemplateListActivity.class);
        assertShows(screen, "纯棉休闲T恤");
        assertEquals("1", sent("/Sms/list").fields.get("page"));
        // Registration happens only after the list has loaded, and the finally block unregisters,
        // so this test object is never left on the shared default bus, even when the click throws.
        EventBus.getDefault().register(this);
        try {
            RecyclerView list = screen.findViewById(R.id.recyclerView);
            list.findViewHolderForAdapterPosition(1).itemView.performClick();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // Position 1 is the second template, whose text is "这是一段示例说明文字，第2条".
        assertEquals("这是一段示例说明文字，第2条", chosen);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void loadsTheNextPageAtTheEnd() {
        CjDtSmsSendSmsTemplateListActivity screen = open(CjDtSmsSendSmsTemplateListActivity.class);
        assertShows(screen, "纯棉休闲T恤");
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // After the second page is appended the adapter holds 9 templates; the test polls for up
        // to 8000 ms for the asynchronous reply.
        waitFor(() -> screen.mAdapter.getData().size() == 9, 8000);
        assertEquals(9, screen.mAdapter.getData().size());
        assertEquals("2", sent("/Sms/list").fields.get("page"));
    }
}
