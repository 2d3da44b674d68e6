/*
 * The DIY poster: opened from the poster screen, it shows the server's name, company and scan
 * targets; choosing another target asks the server again, and building before an image is
 * chosen is refused.
 */
package com.welvitro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

public class DIYPosterMainActivityTest extends JobTest {
    @Test
    public void showsThePosterAndChangesItsTarget() {
        DIYPosterMainActivity screen = open(DIYPosterMainActivity.class);
        assertShows(screen, "杭州优品服饰店");
        assertShows(screen, "全部");
        // Before any target is chosen, the first request sends empty puid_id and oauth_num.
        Map<String, String> first = sent("/Adget/replaceBefore").fields;
        assertEquals("", first.get("puid_id"));
        assertEquals("", first.get("oauth_num"));
        // Clears the recorded requests, so the next sent call can only see the request caused by
        // the new choice.
        server.clearRequests();
        screen.findViewById(R.id.changeLL).performClick();
        // The targets appear in a dialog, taken here as the latest dialog Robolectric has seen.
        Dialog list = ShadowDialog.getLatestDialog();
        row(list.getWindow().getDecorView(), "最新").performClick();
        // Choosing "最新" asks the server again with puid_id "2", and the screen then shows that
        // target's name.
        assertEquals("2", sent("/Adget/replaceBefore").fields.get("puid_id"));
        assertShows(screen, "最新");
    }

    @Test
    public void refusesToBuildWithoutAnImage() {
        DIYPosterMainActivity screen = open(DIYPosterMainActivity.class);
        sent("/Adget/replaceBefore");
        screen.findViewById(R.id.buildPosterBt).performClick();
        // With no image picked, building only toasts; after settle, no /Adget/replaceSubmit
        // request may exist.
        assertEquals("请先选择要上传的图片", latestToast());
        settle();
        assertNull(server.lastRequest("/Adget/replaceSubmit"));
    }

    /**
     * Finds the first TextView whose text equals the given text, searching depth-first through the
     * view tree, or returns null when none matches; contentEquals compares the characters, so a
     * styled CharSequence still matches.
     */
    private static View row(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The loop runs only when view is a ViewGroup, so a leaf view that did not match falls
        // through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = row(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
