/*
 * Searching the shop's goods: the search button sends the typed words and lists the matches.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class HaoWuSearchActivityTest extends JobTest {
    @Test
    public void searchesTheTypedWords() {
        HaoWuSearchActivity screen = open(HaoWuSearchActivity.class);
        assertShows(screen, "搜索");
        ((EditText) screen.findViewById(R.id.searchEt)).setText("连衣裙");
        screen.findViewById(R.id.searchTv).performClick();
        assertEquals("连衣裙", sent("/Ux/home").fields.get("keywords"));
        assertShows(screen, "时尚女装连衣裙");
    }
}
