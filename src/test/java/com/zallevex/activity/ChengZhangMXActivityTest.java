/*
 * The growth record: shows the server's total and entries; exchanging opens the server's page
 * with its title.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

import java.util.Arrays;

public class ChengZhangMXActivityTest extends JobTest {
    @Test
    public void showsTheGrowthAndOpensTheExchange() {
        ChengZhangMXActivity screen = open(ChengZhangMXActivity.class);
        assertShows(screen, "99.00");
        assertShows(screen, "纯棉休闲T恤");
        // Confirms the growth request was made before the exchange button is tapped.
        sent("/Growth/my");
        screen.findViewById(R.id.btnDuiHuan).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        // The URL extra is the server's page, resolved through served() from "h5/1.html", and the
        // title comes with it.
        assertEquals(served("h5/1.html"), next.getStringExtra("URL"));
    }

    @Test
    public void asksTheFailedPageAgain() {
        // Signed in as "2" for the retry case; the pages asked for are 1, then 2, then 2 again
        // after the failure.
        signInAs("2");
        ChengZhangMXActivity screen = open(ChengZhangMXActivity.class, new Intent());
        assertEquals(Arrays.asList("1", "2", "2"), retryNextPage(screen, "/Growth/my"));
    }
}
