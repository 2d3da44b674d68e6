/*
 * The member style test: loads the questions for the chosen sex, and when a page says the test is
 * done it sends the answers and opens the server's result page.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zallevex.JobTest;

import org.junit.Test;
import org.robolectric.Shadows;

public class VipTestActivityTest extends JobTest {
    @Test
    public void opensTheResult() {
        VipTestActivity screen = open(VipTestActivity.class, new Intent().putExtra("id", "2"));
        assertEquals("2", sent("/teststylevip").fields.get("sex"));
        screen.getResult();
        sent("/Test/result_vip");
        waitFor(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null, 3000);
        Intent result = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(served("h5/1.html"), result.getStringExtra("URL"));
        assertEquals("101", result.getStringExtra("cid"));
    }
}
