/*
 * The phrase groups: opened from the home page, it lists the server's groups with their phrases; a
 * phrase opens the phrase editor with its id and text, and the add button opens it to add one.
 */
package com.welvitro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class SpeechMgtActivityTest extends JobTest {
    @Test
    public void opensAPhraseToEditAndAddsOne() {
        SpeechMgtActivity screen = open(SpeechMgtActivity.class);
        assertShows(screen, "这是一段示例说明文字，第2条");
        assertEquals("0", sent("/Verbal_trick/lists").fields.get("index"));
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        ((ViewGroup) list.getChildAt(0).findViewById(R.id.viewPhrases)).getChildAt(1).performClick();
        Intent edit = shadowOf(screen).getNextStartedActivity();
        assertEquals(SpeechEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("SpeechEditActivity_Edit", edit.getStringExtra("SpeechEditActivity_ACTION"));
        assertEquals("202", edit.getStringExtra("SpeechEditActivity_ID"));
        assertEquals("这是一段示例说明文字，第2条", edit.getStringExtra("SpeechEditActivity_STR"));
        screen.findViewById(R.id.btnAdd).performClick();
        Intent add = shadowOf(screen).getNextStartedActivity();
        assertEquals("SpeechEditActivity_ADD", add.getStringExtra("SpeechEditActivity_ACTION"));
    }
}
