/*
 * The U-choice tab: shows the server's filter tabs for the first page; the search bar opens the
 * goods search. The first next page is page 2, and a tap on the footer of a next page that failed
 * to load asks for that page again, not the one after it.
 */
package com.zallevex.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.zallevex.JobTest;
import com.zallevex.R;
import com.zallevex.activity.SouSuoActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.stream.Collectors;

public class JLUXuanFragmentTest extends JobTest {
    @Test
    public void showsTheFiltersAndOpensTheSearch() {
        JLUXuanFragment uxuan = show(JLUXuanFragment.newInstance());
        assertShows(uxuan, "纯棉休闲T恤");
        sent("/Uxindex");
        assertTrue(server.requests().stream().anyMatch(request -> request.path.equals("/Uxindex")
                && "1".equals(request.fields.get("p"))));
        uxuan.getView().findViewById(R.id.textSouSuo).performClick();
        Intent search = shadowOf(uxuan.getActivity()).getNextStartedActivity();
        assertEquals(SouSuoActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(0, search.getIntExtra("type", -1));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void asksForPageTwoAfterTheFirstPage() {
        show(JLUXuanFragment.newInstance());
        waitFor(() -> pages("/Uxindex").stream().anyMatch(p -> !"1".equals(p)), 8000);
        assertEquals("2", pages("/Uxindex").stream().filter(p -> !"1".equals(p)).findFirst().orElse(null));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void asksAgainForANextPageThatFailed() {
        signInAs("2");
        JLUXuanFragment uxuan = show(JLUXuanFragment.newInstance());
        assertShows(uxuan, "加载失败，点击重试");
        List<String> asked = server.requests().stream().filter(r -> r.path.equals("/Uxindex"))
                .map(r -> r.fields.get("p")).collect(Collectors.toList());
        server.clearRequests();
        RecyclerView list = ((EasyRecyclerView) uxuan.getView().findViewById(R.id.recyclerView)).getRecyclerView();
        list.getChildAt(list.getChildCount() - 1).performClick();
        String retried = sent("/Uxindex").fields.get("p");
        assertTrue("page " + retried + " was asked for before " + asked, asked.contains(retried));
    }
}
