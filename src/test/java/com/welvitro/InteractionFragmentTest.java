/*
 * A customer's interactions: shown with the customer's id, it lists the server's records.
 */
package com.welvitro;

import static org.junit.Assert.assertEquals;

import com.zallevex.JobTest;

import org.junit.Test;

public class InteractionFragmentTest extends JobTest {
    @Test
    public void listsTheCustomersInteractions() {
        InteractionFragment fragment = show(InteractionFragment.Companion.newInstance("21", 0));
        assertShows(fragment, "2026-12-02 10:30:00");
        assertShows(fragment, "纯棉休闲T恤");
        assertEquals("21", sent("/God/info").fields.get("content_name"));
    }
}
