/*
 * Choosing card labels: lists the server's label groups; a tapped label joins the chosen ones
 * once, however often it is tapped.
 */
package com.welvitro;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class CardChooseTagActivityTest extends JobTest {
    @Test
    public void choosesALabelOnce() {
        CardChooseTagActivity screen = open(CardChooseTagActivity.class);
        assertShows(screen, "纯棉休闲T恤");
        sent("/Card/label");
        // The first label group is used, and its flow layout child 1 is the label that gets
        // tapped.
        RecyclerView groups = screen.findViewById(R.id.CardChooseTagActivityRv);
        ViewGroup labels = groups.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.item_cardchoosetagadapter_flowLayout);
        labels.getChildAt(1).findViewById(R.id.textTitle).performClick();
        // The same label is tapped twice, yet the chosen shelf must still hold a single chip.
        labels.getChildAt(1).findViewById(R.id.textTitle).performClick();
        ViewGroup chosen = screen.findViewById(R.id.CardChooseTagActivityShelfFlow);
        assertEquals(1, chosen.getChildCount());
        // The chip's text must match the label that was tapped.
        assertEquals("纯棉休闲T恤", String.valueOf(((TextView) chosen.getChildAt(0)
                .findViewById(R.id.textTitle)).getText()));
    }
}
