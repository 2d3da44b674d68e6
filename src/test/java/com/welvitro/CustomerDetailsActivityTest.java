/*
 * A customer's details: opened with the customer's id, it lists the customer's interactions from
 * the server; the eye button hides the customer from the radar, the sure button adds a follow-up.
 */
package com.welvitro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

import java.util.Map;

public class CustomerDetailsActivityTest extends JobTest {
    @Test
    public void hidesTheCustomerAndAddsAFollowUp() {
        CustomerDetailsActivity screen = open(CustomerDetailsActivity.class, new Intent().putExtra("id", "102"));
        assertShows(screen, "时尚女装连衣裙");
        assertEquals("102", sent("/God/info").fields.get("content_name"));
        screen.findViewById(R.id.eyesBt).performClick();
        Map<String, String> look = sent("/Radar/doneLook").fields;
        assertEquals("102", look.get("area_record_id"));
        assertEquals("1", look.get("is_instore"));
        waitFor(() -> screen.findViewById(R.id.eyesBt).isSelected(), 8000);
        assertTrue(screen.findViewById(R.id.eyesBt).isSelected());
        assertEquals("该用户已经屏蔽", latestToast());
        screen.findViewById(R.id.btnSure).performClick();
        Intent followUp = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddFollowUpActivity.class.getName(), followUp.getComponent().getClassName());
        assertEquals("102", followUp.getStringExtra("id"));
    }
}
