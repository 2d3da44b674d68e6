/*
 * A style list: opened with the style's id and title, it asks for that style and shows the
 * server's looks.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class ChaoDaListActivityTest extends JobTest {
    @Test
    public void showsTheStylesLooks() {
        ChaoDaListActivity screen = open(ChaoDaListActivity.class,
                new Intent().putExtra("cid", "7").putExtra("title", "潮搭推荐"));
        assertShows(screen, "潮搭推荐");
        assertShows(screen, "这是一段示例说明文字，第2条");
        assertEquals("7", sent("/Index/style").fields.get("cid"));
    }

    @Test
    public void asksTheFailedPageAgain() {
        ChaoDaListActivity screen = open(ChaoDaListActivity.class, new Intent().putExtra("cid", "8").putExtra("title", "潮搭推荐"));
        RecyclerView list = ((EasyRecyclerView) screen.findViewById(R.id.recyclerView)).getRecyclerView();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> pages().size() >= 2, 3000);
        list.getChildAt(list.getChildCount() - 1).performClick();
        settle();
        assertEquals(Arrays.asList("1", "2", "2"), pages());
    }

    private static List<String> pages() {
        return server.requests().stream().filter(r -> r.path.equals("/Index/style"))
                .map(r -> r.fields.get("p")).collect(Collectors.toList());
    }
}
