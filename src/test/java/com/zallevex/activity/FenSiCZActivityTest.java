/*
 * Searching my fans: lists the server's fans and searches by the entered words.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class FenSiCZActivityTest extends JobTest {
    @Test
    public void searchesTheEnteredWords() {
        FenSiCZActivity screen = open(FenSiCZActivity.class);
        assertShows(screen, "李晓红");
        ((EditText) screen.findViewById(R.id.editName)).setText("晓红");
        screen.findViewById(R.id.textSearch).performClick();
        // /User/team_new is also sent when the screen opens, so the test waits up to 3000 ms until
        // the latest one carries "晓红" before reading its fields.
        waitFor(() -> "晓红".equals(server.lastRequest("/User/team_new").fields.get("keywords")), 3000);
        assertEquals("晓红", sent("/User/team_new").fields.get("keywords"));
    }
}
