/*
 * Choosing partners for a give: the server's partners are listed with the giver's current choice
 * marked, and the chosen ids and names go back; going back with none is refused. The keyboard's
 * search asks for the partners of the typed keywords.
 * A next page that fails to load is asked for again on a tap on its footer.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.zallevex.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

public class PartnerChooseActivityTest extends SellerJobTest {
    private PartnerChooseActivity openWith(String... pids) {
        return open(PartnerChooseActivity.class,
                new Intent().putStringArrayListExtra("pids", new ArrayList<>(Arrays.asList(pids))));
    }

    @Test
    public void handsBackTheChosenPartners() {
        PartnerChooseActivity screen = openWith("101");
        assertShows(screen, "选择合伙人");
        clickRow(screen, "纯棉休闲T恤", 0);
        click(screen, R.id.tvSure);
        assertEquals(258, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(Arrays.asList("101", "102"), result.getStringArrayListExtra("selectPids"));
        assertEquals(Arrays.asList("时尚女装连衣裙", "纯棉休闲T恤"), result.getStringArrayListExtra("selectNames"));
    }

    @Test
    public void refusesToGoBackWithNoPartner() {
        PartnerChooseActivity screen = openWith();
        assertShows(screen, "纯棉休闲T恤");
        click(screen, R.id.tvSure);
        assertToast(screen, "请选择合伙人");
        assertFalse(screen.isFinishing());
    }

    @Test
    public void searchesForTheTypedKeywords() {
        PartnerChooseActivity screen = openWith();
        assertShows(screen, "纯棉休闲T恤");
        type(screen, R.id.searchEt, "休闲");
        screen.searchEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("1", sent("/Store/sharePartnerindex", "keywords", "休闲").fields.get("p"));
    }

    @Test
    public void loadsAFailedPageAgain() {
        signInAs("2");
        PartnerChooseActivity screen = openWith();
        assertEquals("2", retryFailedPage(screen, "/Store/sharePartnerindex").get("p"));
    }
}
