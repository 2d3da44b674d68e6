/*
 * The message centre's subscribe tab: lists the server's messages, and a tap on one opens its page;
 * a refresh after a next page that failed shows each message once.
 */
package com.melnolio.www.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvitro.MyWebViewActivity;
import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

/**
 * Both tests expect the first subscribe page to hold exactly two messages, with the second one
 * matching the asserted text.
 */
public class MessageSubscribeFragmentTest extends JobTest {
    @Test
    public void listsTheMessagesAndOpensOne() {
        MessageSubscribeFragment fragment = show(MessageSubscribeFragment.newInstance("", ""));
        assertShows(fragment, "这是一段示例说明文字，第2条");
        // In /Message/subscribe the action field carries the page number: 1 on the first load, 2
        // on load-more, and 1 again on refresh.
        assertEquals("1", sent("/Message/subscribe").fields.get("action"));
        RecyclerView list = fragment.getView().findViewById(R.id.mRecyclerView);
        // Tapping position 1, the second message, must open the web screen with the served
        // h5/2.html as its url extra.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(served("h5/2.html"), next.getStringExtra("url"));
    }

    @Test
    public void aRefreshAfterAFailedPageShowsEachMessageOnce() {
        MessageSubscribeFragment fragment = show(MessageSubscribeFragment.newInstance("", ""));
        assertShows(fragment, "这是一段示例说明文字，第2条");
        // Clearing the recorded requests first lets the next sent call match only the load-more
        // request.
        server.clearRequests();
        fragment.onLoadMoreRequested();
        assertEquals("2", sent("/Message/subscribe").fields.get("action"));
        // settle lets the next-page reply be handled before the refresh runs.
        settle();
        server.clearRequests();
        fragment.onRefresh();
        assertEquals("1", sent("/Message/subscribe").fields.get("action"));
        settle();
        RecyclerView list = fragment.getView().findViewById(R.id.mRecyclerView);
        // The adapter must end up with exactly the two first-page messages and no copies left over
        // from before the refresh.
        assertEquals(2, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }
}
