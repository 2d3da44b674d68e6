/*
 * A customer's details: opened with the customer's id, the header shows the customer's name and
 * mobile from the server and the phone dials it; the interactions are listed; the eye button hides
 * the customer from the radar, the sure button adds a follow-up.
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
    public void showsCallsHidesTheCustomerAndAddsAFollowUp() {
        CustomerDetailsActivity screen = open(CustomerDetailsActivity.class, new Intent().putExtra("id", "102"));
        assertShows(screen, "张小明");
        assertShows(screen, "13800000002");
        assertEquals("102", sent("/God/detail").fields.get("tip_id"));
        assertShows(screen, "时尚女装连衣裙");
        assertEquals("102", sent("/God/info").fields.get("content_name"));
        screen.findViewById(R.id.viewPhone).performClick();
        assertEquals("tel:13800000002", shadowOf(screen).getNextStartedActivity().getDataString());
        settle();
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
