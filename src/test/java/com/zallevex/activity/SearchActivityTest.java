/*
 * The try-on search: hands the typed word with the category on to the try-on results and keeps it
 * in the history; without a word it goes nowhere.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;
import org.robolectric.Shadows;

public class SearchActivityTest extends JobTest {
    /**
     * Opens the search set to go to the fitting search with cate_id 5, types the word and taps the
     * search icon.
     */
    private SearchActivity search(String word) {
        SearchActivity screen = open(SearchActivity.class, new Intent()
                .putExtra(SearchActivity.SEARCH_GO_TO_ACTIVITY_KEY, SearchActivity.SEARCH_GO_TO_FITTING_SEARCH_ACTIVITY)
                .putExtra("cate_id", "5"));
        ((EditText) screen.findViewById(R.id.editSouSuo)).setText(word);
        screen.findViewById(R.id.imageSouSuo).performClick();
        return screen;
    }

    @Test
    public void handsTheWordOn() {
        SearchActivity screen = search("连衣裙");
        // The started intent is the fitting search, carrying the word under SEARCH_KEY and passing
        // cate_id through unchanged.
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(FittingSearchActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("连衣裙", next.getStringExtra(SearchActivity.SEARCH_KEY));
        assertEquals("5", next.getStringExtra("cate_id"));
        // The history is kept in SPUtils under the destination constant as its key, and the stored
        // string holds the word.
        assertTrue(SPUtils.getInstance().getString(SearchActivity.SEARCH_GO_TO_FITTING_SEARCH_ACTIVITY).contains("连衣裙"));
    }

    @Test
    public void refusesAnEmptyWord() {
        // An empty word brings a toast, and no screen is started.
        SearchActivity screen = search("");
        settle();
        assertEquals("请输入关键字", latestToast());
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
    }
}
