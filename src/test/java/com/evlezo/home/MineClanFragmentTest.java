/*
 * The "my tribe" tab of the seller's main screen: it shows the team's count and types from the
 * server, and the shop link opens the server's join page; a tab left before the server answers
 * takes the late answer without failing.
 */
package com.evlezo.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.evlezo.activity.SellerJobTest;
import com.zallevex.R;
import com.zallevex.activity.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MineClanFragmentTest extends SellerJobTest {
    @Test
    public void opensTheJoinPage() {
        SellerMainActivity screen = open(SellerMainActivity.class);
        ((View) find(screen.findViewById(R.id.bottomTabLayout), "我的部落").getParent()).performClick();
        // The tab is looked up among the activity's fragments after its bottom tab is tapped; if
        // several match, the last one is kept.
        MineClanFragment tab = null;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineClanFragment) {
                tab = (MineClanFragment) fragment;
            }
        }
        // After waiting on the team request, the check passes if any recorded team request carried
        // type "0" and p "1", whatever other team requests were also made.
        sent("/User/team_new");
        assertTrue(server.requests().stream().anyMatch(request -> request.path.equals("/User/team_new")
                && "0".equals(request.fields.get("type")) && "1".equals(request.fields.get("p"))));
        assertShows(tab, "这是一段示例说明文字，第1条");
        assertShows(tab, "最新");
        // The shop link must start WebActivity with its URL extra equal to the served join page.
        tab.getView().findViewById(R.id.fen_shop).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(served("h5/1.html"), started.getStringExtra("URL"));
    }

    @Test
    public void aTabLeftBeforeTheTeamArrivesTakesTheLateAnswer() {
        // A bare FragmentActivity hosts the tab, and commitNow attaches it at once, so the tab is
        // in place before the host is paused, stopped and destroyed.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineClanFragment()).commitNow();
        host.pause().stop().destroy();
        // The team answer is then given to the destroyed tab; with no assertion, the test passes
        // as long as nothing throws.
        sent("/User/team_new");
        settle();
    }
}
