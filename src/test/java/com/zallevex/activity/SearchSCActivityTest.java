/*
 * The material search: opened with a keyword, it hands the edited keyword with its section and
 * category on to the result list.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;
import org.robolectric.Shadows;

public class SearchSCActivityTest extends JobTest {
    @Test
    public void handsTheKeywordOn() {
        // Three extras go in; the result list should receive pid and cate_id unchanged, and the
        // keyword only after the user edits it.
        SearchSCActivity screen = open(SearchSCActivity.class,
                new Intent().putExtra("pid", "3").putExtra("cate_id", "5").putExtra("keyword", "连衣裙"));
        assertShows(screen, "搜索素材");
        EditText edit = screen.findViewById(R.id.editSouSuo);
        assertEquals("连衣裙", edit.getText().toString());
        // The spaces around the new word check that the keyword is trimmed before it is handed on:
        // " 衬衫 " must arrive as "衬衫".
        edit.setText(" 衬衫 ");
        screen.findViewById(R.id.btnSouSuo).performClick();
        // Robolectric records the intent instead of opening the list, so the test reads the target
        // class and extras from it.
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(JingLingXYListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("衬衫", next.getStringExtra("keyword"));
        assertEquals("3", next.getStringExtra("pid"));
        assertEquals("5", next.getStringExtra("cate_id"));
    }
}
