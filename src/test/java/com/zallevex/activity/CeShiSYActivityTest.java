/*
 * The image test's start page: starting goes on to choosing the sex.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

/**
 * The one path is the start button; the next screen is checked through the shadow's record of
 * started intents.
 */
public class CeShiSYActivityTest extends JobTest {
    @Test
    public void startGoesOnToChoosingTheSex() {
        CeShiSYActivity screen = open(CeShiSYActivity.class);
        // The title is awaited so the tap happens on a screen that has finished opening.
        assertShows(screen, "形象检测");
        screen.findViewById(R.id.btnStart).performClick();
        assertEquals(ChooseSexActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
