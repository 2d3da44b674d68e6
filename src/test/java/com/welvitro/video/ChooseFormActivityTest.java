/*
 * Choosing a form for a video: lists the server's forms; the chosen one is handed back to the
 * video screen.
 */
package com.welvitro.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.welvitro.BaseEvent;
import com.welvitro.response.ActivityFormindexResponse;
import com.zallevex.JobTest;
import com.zallevex.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

public class ChooseFormActivityTest extends JobTest {
    /**
     * Holds the last event that onChosen received while this test was registered on the default
     * EventBus. It stays null if nothing arrives.
     */
    private BaseEvent chosen;

    @Subscribe
    public void onChosen(BaseEvent event) {
        chosen = event;
    }

    @Test
    public void handsTheChosenFormBack() {
        ChooseFormActivity screen = open(ChooseFormActivity.class);
        assertShows(screen, "纯棉休闲T恤");
        sent("/ActivityForm/index");
        RecyclerView forms = screen.findViewById(R.id.mRecyclerView);
        // Taps the choose icon of the second row, adapter position 1, whose form the test expects
        // to have id "102".
        forms.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imageChoose).performClick();
        assertShows(screen, "选好了，去分享");
        // The test is subscribed only around the confirm click. The finally block unregisters it
        // even when the click throws.
        EventBus.getDefault().register(this);
        try {
            screen.findViewById(R.id.btnSure).performClick();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals("POST_FORM_TASK", chosen.getAction());
        assertEquals("102", ((ActivityFormindexResponse.DataBean) chosen.getData()).getId());
        assertTrue(screen.isFinishing());
    }
}
