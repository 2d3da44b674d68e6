/*
 * The personal beauty styles: lists the server's styles, a tapped category (tips off) reloads
 * that category, and the list's next page is page 2, asked for again when it failed.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.GridView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;

public class ZhuanShuMYActivityTest extends JobTest {
    @Test
    public void listsTheStyles() {
        ZhuanShuMYActivity screen = open(ZhuanShuMYActivity.class);
        assertShows(screen, "专属美颜");
        assertShows(screen, "时尚女装连衣裙");
        // The styles are asked for with the signed-in uid "1".
        assertEquals("1", sent("/Index/stylemy").fields.get("uid"));
    }

    @Test
    public void aTappedCategoryIsLoaded() {
        // Signs in as user "2", whose data fills the category grid this test taps.
        signInAs("2");
        ZhuanShuMYActivity screen = open(ZhuanShuMYActivity.class);
        sent("/Index/stylemy");
        // Forgets the opening request, so the next /Index/stylemy seen is the one the tap causes.
        server.clearRequests();
        ((GridView) screen.findViewById(R.id.gridView)).performItemClick(null, 1, 1);
        // Grid position 1 is the category with id "102", and its id is sent as cate_id.
        assertEquals("102", sent("/Index/stylemy").fields.get("cate_id"));
    }

    /**
     * The 2000dp tall screen lays out the whole first page, so the last item can be reached.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void asksForPageTwoAfterTheFirstPage() {
        ZhuanShuMYActivity screen = open(ZhuanShuMYActivity.class);
        // EasyRecyclerView wraps a RecyclerView, and the scroll has to go to the inner one.
        RecyclerView list = ((EasyRecyclerView) screen.findViewById(R.id.recyclerView)).getRecyclerView();
        // Scrolling to the last item is what brings on the next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Waits for the request whose p is "2" and checks that it still carries the user.
        assertEquals("1", sent("/Index/stylemy", "p", "2").fields.get("uid"));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void asksTheFailedPageAgain() {
        // Signed in as user "3", whose second page fails at first.
        signInAs("3");
        ZhuanShuMYActivity screen = open(ZhuanShuMYActivity.class);
        // retryNextPage gives back the p values seen: 1, then 2, then 2 again after the failure.
        assertEquals(Arrays.asList("1", "2", "2"), retryNextPage(screen, "/Index/stylemy"));
    }
}
