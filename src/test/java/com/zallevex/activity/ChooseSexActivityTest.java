/*
 * Choosing the sex for the image test: the chosen sex goes on to the test.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class ChooseSexActivityTest extends JobTest {
    @Test
    public void startsTheTestForTheChosenSex() {
        ChooseSexActivity screen = open(ChooseSexActivity.class);
        assertShows(screen, "选择性别");
        screen.findViewById(R.id.btnWoman).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(VipTestActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("id"));
    }
}
