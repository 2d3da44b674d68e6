/*
 * A style list: opened with the style's id and title, it asks for that style and shows the
 * server's looks.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zallevex.JobTest;

import org.junit.Test;

import java.util.Arrays;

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
        assertEquals(Arrays.asList("1", "2", "2"), retryNextPage(screen, "/Index/style"));
    }
}
