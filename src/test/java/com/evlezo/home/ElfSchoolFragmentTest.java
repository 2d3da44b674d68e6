/*
 * The school tab of the seller's main screen: it lists the server's lessons, and a tapped lesson
 * is asked for by its id.
 */
package com.evlezo.home;

import static org.junit.Assert.assertEquals;

import com.evlezo.activity.SellerJobTest;

import org.junit.Test;

public class ElfSchoolFragmentTest extends SellerJobTest {
    @Test
    public void opensALesson() {
        ElfSchoolFragment tab = show(new ElfSchoolFragment());
        assertEquals("0", sent("/Classroom/item").fields.get("tab_id"));
        assertShows(tab, "纯棉休闲T恤");
        row(tab.getView(), "纯棉休闲T恤", 0).performClick();
        assertEquals("102", sent("/Classroom/itemSub").fields.get("id"));
    }
}
