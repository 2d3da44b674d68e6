/*
 * One poster: opened with its id, it shows the boss's actions when the server says the user is
 * the boss, and "promote" opens the ad maker with the poster's id.
 */
package com.welvitro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class EditPosterActivityTest extends JobTest {
    @Test
    public void showsTheBossActionsAndPromotes() {
        EditPosterActivity screen = open(EditPosterActivity.class, new Intent().putExtra("id", "31"));
        assertEquals("31", sent("/Poster/info").fields.get("index"));
        waitFor(() -> screen.findViewById(R.id.viewBoss).getVisibility() == View.VISIBLE, 8000);
        assertEquals(View.GONE, screen.findViewById(R.id.btnNoBoss).getVisibility());
        screen.findViewById(R.id.btnTuiGHK).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(AdgetadcreateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("31", next.getStringExtra("id"));
    }
}
