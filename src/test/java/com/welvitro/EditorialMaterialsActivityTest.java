/*
 * Editing a customer's details: opened with the customer's id, it shows the server's details and
 * sends the edited ones back.
 */
package com.welvitro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

import java.util.Map;

public class EditorialMaterialsActivityTest extends JobTest {
    @Test
    public void sendsTheEditedDetails() {
        // The "id" extra is the customer's id, and the boolean "type" extra is true here.
        EditorialMaterialsActivity screen = open(EditorialMaterialsActivity.class,
                new Intent().putExtra("id", "21").putExtra("type", true));
        assertShows(screen, "杭州优品服饰店");
        // Loading the details sends the customer's id as tip_id.
        assertEquals("21", sent("/God/editBefore").fields.get("tip_id"));
        ((EditText) screen.findViewById(R.id.editCompany)).setText("西湖小店");
        screen.findViewById(R.id.btnSure).performClick();
        // The edit request carries the id "21" in mobile, the edited company in customer_id, and
        // "1" in tip_id.
        Map<String, String> edit = sent("/God/editSubmit").fields;
        assertEquals("21", edit.get("mobile"));
        assertEquals("西湖小店", edit.get("customer_id"));
        assertEquals("1", edit.get("tip_id"));
        // The screen closes after the server accepts the edit, so the test polls for up to 8000
        // ms, then checks the "编辑成功" toast.
        waitFor(screen::isFinishing, 8000);
        assertTrue(screen.isFinishing());
        assertEquals("编辑成功", latestToast());
    }
}
