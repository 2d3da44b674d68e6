/*
 * The article library: shows the server's article tabs, and opened for choosing it offers the
 * choose button.
 */
package com.welvitro;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class ArticleActivityTest extends JobTest {
    @Test
    public void showsTheArticleTabsForChoosing() {
        ArticleActivity screen = open(ArticleActivity.class, new Intent().putExtra("isChoose", true));
        assertShows(screen, "纯棉休闲T恤");
        assertEquals("1", sent("/Ad/get").fields.get("ad_id"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btnSure).getVisibility());
    }
}
