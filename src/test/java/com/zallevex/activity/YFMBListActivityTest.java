/*
 * Shipping templates: lists the server's templates; checking one makes it the default.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class YFMBListActivityTest extends JobTest {
    @Test
    public void listsTheTemplatesAndSetsTheDefault() {
        YFMBListActivity screen = open(YFMBListActivity.class);
        assertShows(screen, "纯棉休闲T恤");
        // The list asks /Shipmbindex for page "1".
        assertEquals("1", sent("/Shipmbindex").fields.get("p"));
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        // Adapter position 1 is the second template, whose id is "102".
        CheckBox box = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.checkbox);
        // Unchecked first, because a CheckBox click toggles its state: this way the click turns it
        // on.
        box.setChecked(false);
        box.performClick();
        // Checking the box sends that template's id to /Shipmbset/default.
        assertEquals("102", sent("/Shipmbset/default").fields.get("id"));
    }
}
