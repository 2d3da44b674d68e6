/*
 * The phrase groups: opened from the home page, it lists the server's groups with their phrases,
 * and the add button opens the phrase editor to add one.
 */
package com.welvitro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class SpeechMgtActivityTest extends JobTest {
    @Test
    public void listsTheGroupsAndAddsAPhrase() {
        SpeechMgtActivity screen = open(SpeechMgtActivity.class);
        assertShows(screen, "纯棉休闲T恤");
        assertShows(screen, "这是一段示例说明文字，第2条");
        assertEquals("0", sent("/Verbal_trick/lists").fields.get("index"));
        screen.findViewById(R.id.btnAdd).performClick();
        Intent add = shadowOf(screen).getNextStartedActivity();
        assertEquals(SpeechEditActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("SpeechEditActivity_ADD", add.getStringExtra("SpeechEditActivity_ACTION"));
    }
}
