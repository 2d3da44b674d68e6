/*
 * A fans tab (in the fans screen, its host): lists the fans of its type; the count header sorts
 * them by team size, and 加入时间 by join time.
 */
package com.zallevex.fragment;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;

import com.zallevex.JobTest;
import com.zallevex.R;
import com.zallevex.activity.FenSiBLActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

@Config(qualifiers = "h2000dp")
public class FenSiBLFragmentTest extends JobTest {
    @Test
    public void sortsByTeamSizeAndJoinTime() {
        FenSiBLActivity screen = open(FenSiBLActivity.class);
        Fragment tab = screen.getSupportFragmentManager().getFragments().get(0);
        assertShows(tab, "张小明");
        tab.getView().findViewById(R.id.viewNum).performClick();
        settle();
        waitFor(() -> "1".equals(server.lastRequest("/User/team_new").fields.get("num")), 3000);
        assertEquals("1", sent("/User/team_new").fields.get("num"));
        assertEquals("1", server.lastRequest("/User/team_new").fields.get("type"));
        tab.getView().findViewById(R.id.textTime).performClick();
        settle();
        waitFor(() -> "1".equals(server.lastRequest("/User/team_new").fields.get("jointime")), 3000);
        assertEquals("1", server.lastRequest("/User/team_new").fields.get("jointime"));
        assertEquals("0", server.lastRequest("/User/team_new").fields.get("num"));
    }
}
