/*
 * Adding or editing one phrase: an empty phrase is refused, an added one is sent and closes the
 * screen, an edited one is sent with its id.
 */
package com.welvitro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

/**
 * Covers both modes that the SpeechEditActivity_ACTION extra selects: SpeechEditActivity_ADD and
 * SpeechEditActivity_Edit.
 */
public class SpeechEditActivityTest extends JobTest {
    @Test
    public void addsAPhraseButNotAnEmptyOne() {
        SpeechEditActivity screen = open(SpeechEditActivity.class,
                new Intent().putExtra("SpeechEditActivity_ACTION", "SpeechEditActivity_ADD"));
        // With the box empty, the add button must only show a toast.
        screen.findViewById(R.id.SpeechEditActivityAdd).performClick();
        assertEquals("输入为空", latestToast());
        // settle runs pending work so that a request started by the empty click would show up in
        // the null check.
        settle();
        assertNull(server.lastRequest("/Verbal_trick/add"));
        ((EditText) screen.findViewById(R.id.SpeechEditActivityEdit)).setText("您好，欢迎光临");
        screen.findViewById(R.id.SpeechEditActivityAdd).performClick();
        // The phrase text is sent as the sid field of /Verbal_trick/add.
        assertEquals("您好，欢迎光临", sent("/Verbal_trick/add").fields.get("sid"));
        // The screen closes only after the add has been handled, so the test waits up to 8000 ms
        // for it.
        waitFor(screen::isFinishing, 8000);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void savesAnEditedPhrase() {
        // In edit mode the id and the old text come in as extras, and the old text is shown in the
        // box.
        SpeechEditActivity screen = open(SpeechEditActivity.class, new Intent()
                .putExtra("SpeechEditActivity_ACTION", "SpeechEditActivity_Edit")
                .putExtra("SpeechEditActivity_ID", "55").putExtra("SpeechEditActivity_STR", "旧话术"));
        assertShows(screen, "旧话术");
        ((EditText) screen.findViewById(R.id.SpeechEditActivityEdit)).setText("新话术");
        screen.findViewById(R.id.SpeechEditActivitySave).performClick();
        // The phrase id "55" travels as the action field and the new text as alias, both in the
        // same /Verbal_trick/edit request.
        assertEquals("55", sent("/Verbal_trick/edit").fields.get("action"));
        assertEquals("新话术", server.lastRequest("/Verbal_trick/edit").fields.get("alias"));
    }
}
