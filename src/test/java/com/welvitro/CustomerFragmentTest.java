/*
 * The customers: lists the server's customers; a tap on one opens that customer's details.
 */
package com.welvitro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class CustomerFragmentTest extends JobTest {
    @Test
    public void opensACustomer() {
        // The fragment is shown in a host activity, and its list fills from the /God/index reply.
        CustomerFragment fragment = show(CustomerFragment.newInstance());
        assertShows(fragment, "李晓红");
        // Confirms the customer list request went out before the rows are used.
        sent("/God/index");
        RecyclerView customers = fragment.getView().findViewById(R.id.mRecyclerView);
        // Position 1 is the second customer, id "102"; tapping its row starts
        // CustomerDetailsActivity with that id under "id".
        customers.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(CustomerDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("102", next.getStringExtra("id"));
    }
}
