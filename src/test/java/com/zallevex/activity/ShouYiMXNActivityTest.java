/*
 * The earnings detail: shows the server's sum and its text; a next page that failed is asked for
 * again, on a tap and once when its footer is drawn again.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;

public class ShouYiMXNActivityTest extends JobTest {
    @Test
    public void showsTheServersData() {
        ShouYiMXNActivity screen = open(ShouYiMXNActivity.class, new Intent());
        assertShows(screen, "收益明细");
        assertShows(screen, "这是一段示例说明文字，第1条");
        assertEquals("1", sent("/Amount/my").fields.get("p"));
    }

    /**
     * A 2000dp-tall screen puts the list's end and footer in view at once, so the next page is
     * asked for without scrolling.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void asksTheFailedPageAgain() {
        // As account 2 the second page fails, so 1, 2, 2 means the first page, the failed second
        // page and one retry.
        signInAs("2");
        ShouYiMXNActivity screen = open(ShouYiMXNActivity.class, new Intent());
        assertEquals(Arrays.asList("1", "2", "2"), retryNextPage(screen, "/Amount/my"));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void asksTheFailedPageOnceWhenTheListIsRedrawn() {
        signInAs("2");
        ShouYiMXNActivity screen = open(ShouYiMXNActivity.class, new Intent());
        RecyclerView list = ((EasyRecyclerView) screen.findViewById(R.id.recyclerView)).getRecyclerView();
        // Waits up to 8 seconds for the failure footer's text before forcing a redraw.
        waitFor(() -> shows(list, "加载失败，点击重试"), 8000);
        // notifyDataSetChanged rebinds every row, footer included. That rebind must ask for the
        // failed page once more, and no more than once.
        list.getAdapter().notifyDataSetChanged();
        settle();
        assertEquals(Arrays.asList("1", "2", "2"), pages("/Amount/my"));
        // The second settle and the same assertion check that later frames do not request page 2 a
        // third time.
        settle();
        assertEquals(Arrays.asList("1", "2", "2"), pages("/Amount/my"));
    }
}
