/*
 * One category's posters: opened with a title and category id, it lists the server's posters.
 */
package com.welvitro;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zallevex.JobTest;

import org.junit.Test;

public class MainPosterListActivityTest extends JobTest {
    @Test
    public void listsTheCategorysPosters() {
        MainPosterListActivity screen = open(MainPosterListActivity.class,
                new Intent().putExtra("title", "节日\n海报").putExtra("cate_id", "5"));
        assertEquals("节日海报", screen.getTitle().toString());
        assertShows(screen, "这是一段示例说明文字，第1条");
        assertEquals("5", sent("/Poster/cate").fields.get("pid"));
        assertEquals("1", sent("/Poster/cate").fields.get("poter_categlory"));
    }
}
