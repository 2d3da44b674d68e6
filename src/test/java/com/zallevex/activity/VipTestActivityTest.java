/*
 * The member style test: loads the questions for the chosen sex; a choice page (type 1) keeps its
 * pick as style, the type 9 page as value9, the last, text-answer page (type 6) its answers as
 * value6; then it sends them and opens the server's result page, and tells the mine and VIP pages.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

/**
 * The test walks the three pager pages in order, reaching each page's views through the adapter's
 * fragments, and then checks the sent request and the next started activity.
 */
public class VipTestActivityTest extends JobTest {
    /**
     * Returns the root view of the fragment that the pager's adapter gives for position i. In
     * these tests i runs from 0 to 2.
     */
    private View page(VipTestActivity screen, int i) {
        ViewPager pager = screen.findViewById(R.id.vip_test_viewpager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    @Test
    public void sendsTheAnswersAndOpensTheResult() {
        VipTestActivity screen = open(VipTestActivity.class, new Intent().putExtra("id", "2"));
        assertEquals("2", sent("/teststylevip").fields.get("sex"));
        // Pages 0 and 1 are the choice pages. On page i the option at adapter position i is
        // tapped, so page 0 takes its first option and page 1 its second. The right button then
        // moves on, and the sent style and value9 are later checked as 101 and 102.
        for (int i = 0; i < 2; i++) {
            EasyRecyclerView options = page(screen, i).findViewById(R.id.recyclerView);
            options.getRecyclerView().findViewHolderForAdapterPosition(i).itemView.performClick();
            page(screen, i).findViewById(R.id.buttonRight).performClick();
            settle();
        }
        // The last page has five text fields, which get 160 to 164. The request must carry them in
        // field order, joined by a comma and a space.
        int[] edits = {R.id.edit00, R.id.edit01, R.id.edit02, R.id.edit03, R.id.edit04};
        for (int i = 0; i < edits.length; i++) {
            ((EditText) page(screen, 2).findViewById(edits[i])).setText("16" + i);
        }
        page(screen, 2).findViewById(R.id.buttonRight).performClick();
        StandInServer.Request result = sent("/Test/result_vip");
        assertEquals("101", result.fields.get("style"));
        assertEquals("102", result.fields.get("value9"));
        assertEquals("160, 161, 162, 163, 164", result.fields.get("value6"));
        // The result page is started only after the reply arrives, so the test polls for up to
        // 3000 ms before taking the intent. The cid extra must equal the value that was sent as
        // style.
        waitFor(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null, 3000);
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(served("h5/1.html"), next.getStringExtra("URL"));
        assertEquals("101", next.getStringExtra("cid"));
    }

    @Test
    public void aResultTellsTheMineAndVipPages() {
        VipTestActivity screen = open(VipTestActivity.class, new Intent().putExtra("id", "2"));
        // getResult() is called directly and skips the question pages. Broadcasts are read only
        // after the screen is finishing.
        screen.getResult();
        waitFor(screen::isFinishing, 3000);
        List<String> actions = new ArrayList<>();
        for (Intent broadcast : Shadows.shadowOf(app).getBroadcastIntents()) {
            actions.add(broadcast.getAction());
        }
        // The collected actions form the failure message, so a miss shows which broadcasts were
        // sent.
        assertTrue(actions.toString(), actions.contains("changewode") && actions.contains("changeVip"));
    }
}
