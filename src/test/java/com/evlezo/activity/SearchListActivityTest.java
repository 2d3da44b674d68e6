/*
 * The search box, as the league page opens it with its keywords: they fill the box, and the search
 * hands the edited keywords back; its start helper opens it for that result too.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.zallevex.R;

import org.junit.Test;

public class SearchListActivityTest extends SellerJobTest {
    @Test
    public void handsBackTheKeywords() {
        SearchListActivity screen = open(SearchListActivity.class, new Intent().putExtra("keywords", "火锅"));
        assertShows(screen, "火锅");
        type(screen, R.id.editName, "烧烤");
        click(screen, R.id.textSearch);
        assertEquals(2, shadowOf(screen).getResultCode());
        assertEquals("烧烤", shadowOf(screen).getResultIntent().getStringExtra("data"));
    }

    @Test
    public void itsStartHelperOpensItForItsResult() {
        Activity opener = open(Activity.class);
        SearchListActivity.startSearchListActivity(opener, "1");
        assertEquals(1, shadowOf(opener).getNextStartedActivityForResult().requestCode);
    }
}
