/*
 * The school search: lists the articles, and searches again with the typed word.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class SearchXYActivityTest extends JobTest {
    @Test
    public void searchesTheTypedWord() {
        SearchXYActivity screen = open(SearchXYActivity.class);
        assertShows(screen, "时尚女装连衣裙");
        ((EditText) screen.findViewById(R.id.editSearch)).setText("穿搭");
        screen.findViewById(R.id.textSearch).performClick();
        settle();
        assertEquals("穿搭", sent("/News/zxy").fields.get("keyword"));
    }
}
