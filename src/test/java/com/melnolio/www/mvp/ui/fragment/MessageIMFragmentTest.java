/*
 * The message centre's chat tab: the server's show flag opens the push panel, and its button
 * asks the server to open push and closes the panel.
 */
package com.melnolio.www.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class MessageIMFragmentTest extends JobTest {
    @Test
    public void opensPushFromThePanel() {
        MessageIMFragment fragment = show(MessageIMFragment.newInstance());
        sent("/Message/index");
        View panel = fragment.getView().findViewById(R.id.topLL);
        waitFor(() -> panel.getVisibility() == View.VISIBLE, 8000);
        assertEquals(View.VISIBLE, panel.getVisibility());
        fragment.getView().findViewById(R.id.openBt).performClick();
        sent("/Message/openPush");
        waitFor(() -> panel.getVisibility() == View.GONE, 8000);
        assertEquals(View.GONE, panel.getVisibility());
    }
}
