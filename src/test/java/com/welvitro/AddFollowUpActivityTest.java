/*
 * Adding a follow-up to a customer: an empty note is refused, a typed one is sent for the
 * customer and closes the screen.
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

import java.util.Map;

public class AddFollowUpActivityTest extends JobTest {
    @Test
    public void sendsTheNoteButNotAnEmptyOne() {
        AddFollowUpActivity screen = open(AddFollowUpActivity.class, new Intent().putExtra("id", "102"));
        screen.findViewById(R.id.btnSure).performClick();
        assertEquals("输入为空", latestToast());
        settle();
        assertNull(server.lastRequest("/God/followSubmit"));
        ((EditText) screen.findViewById(R.id.editContent)).setText("明天回访");
        screen.findViewById(R.id.btnSure).performClick();
        Map<String, String> note = sent("/God/followSubmit").fields;
        assertEquals("102", note.get("tip_id"));
        assertEquals("明天回访", note.get("mgs_content"));
        waitFor(screen::isFinishing, 8000);
        assertTrue(screen.isFinishing());
        assertEquals("添加跟进成功", latestToast());
    }
}
