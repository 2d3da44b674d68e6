/*
 * Adding a follow-up to a customer: the prompts are loaded for the customer, a chosen prompt goes
 * into the note, which is sent for the customer and closes the screen; an empty note is refused.
 */
package com.welvitro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

public class AddFollowUpActivityTest extends JobTest {
    @Test
    public void sendsTheChosenPrompt() {
        AddFollowUpActivity screen = open(AddFollowUpActivity.class, new Intent().putExtra("id", "102"));
        // The id extra becomes the tip_id of the prompt request sent on open.
        assertEquals("102", sent("/God/followBefore").fields.get("tip_id"));
        screen.findViewById(R.id.textPrompt).performClick();
        settle();
        // The prompt picker is the latest dialog. Clicking the second child of its list puts that
        // prompt into the note field.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((RecyclerView) picker.findViewById(R.id.dialog_add_follow_layout_rv)).getChildAt(1).performClick();
        assertEquals("已发送商品资料，等待回复", ((EditText) screen.findViewById(R.id.editContent)).getText().toString());
        // The sure button sends the note together with the same tip_id, with the note text in
        // mgs_content.
        screen.findViewById(R.id.btnSure).performClick();
        Map<String, String> note = sent("/God/followSubmit").fields;
        assertEquals("102", note.get("tip_id"));
        assertEquals("已发送商品资料，等待回复", note.get("mgs_content"));
        // The screen closes only after the submit reply arrives, so the test waits for isFinishing
        // before it checks the toast.
        waitFor(screen::isFinishing, 8000);
        assertTrue(screen.isFinishing());
        assertEquals("添加跟进成功", latestToast());
    }

    @Test
    public void refusesAnEmptyNote() {
        AddFollowUpActivity screen = open(AddFollowUpActivity.class, new Intent().putExtra("id", "102"));
        // With the note left empty, the click must raise the toast at once. settle then lets any
        // queued work run before the test checks that no submit reached the server.
        screen.findViewById(R.id.btnSure).performClick();
        assertEquals("输入为空", latestToast());
        settle();
        assertNull(server.lastRequest("/God/followSubmit"));
    }
}
