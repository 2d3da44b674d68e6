/*
 * One category's articles: shown with its tab and category, it lists the server's articles.
 */
package com.welvitro;

import static org.junit.Assert.assertEquals;

import com.zallevex.JobTest;

import org.junit.Test;

public class ArticleFragmentTest extends JobTest {
    @Test
    public void listsTheCategorysArticles() {
        ArticleFragment fragment = show(ArticleFragment.newInstance(4, 101, true, false, false));
        assertShows(fragment, "2026-12-01 10:30:00");
        assertEquals("4", sent("/Ad/get").fields.get("is_common"));
        assertEquals("101", sent("/Ad/get").fields.get("if_bjcz"));
    }
}
