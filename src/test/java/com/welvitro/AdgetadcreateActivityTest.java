/*
 * Making an ad poster: opened with the poster's id, it shows the server's first ad kind; a kind
 * that the server refuses until it is opened shows the server's word on it.
 */
package com.welvitro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

public class AdgetadcreateActivityTest extends JobTest {
    @Test
    public void showsThePostersAdKind() {
        AdgetadcreateActivity screen = open(AdgetadcreateActivity.class, new Intent().putExtra("id", "31"));
        assertShows(screen, "全部");
        assertEquals("31", sent("/Adget/adedit").fields.get("index"));
    }

    @Test
    public void aKindToOpenFirstShowsTheServersWord() {
        AdgetadcreateActivity screen = open(AdgetadcreateActivity.class, new Intent().putExtra("id", "31"));
        assertShows(screen, "全部");
        screen.findViewById(R.id.descChangeBt).performClick();
        ArrayList<View> kinds = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(kinds, "最新", View.FIND_VIEWS_WITH_TEXT);
        kinds.get(0).performClick();
        waitFor(() -> shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "开通权益后可生成此海报"), 8000);
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "开通权益后可生成此海报"));
    }
}
