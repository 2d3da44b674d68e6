/*
 * The member best-sellers: hosts the benefits page, which shows the member from the server, and
 * still one such page when the screen is made again.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import com.zallevex.JobTest;
import com.zallevex.fragment.QuanyiFragment;

import org.junit.Test;

public class QuanyiActivityTest extends JobTest {
    @Test
    public void showsTheMember() {
        QuanyiActivity screen = open(QuanyiActivity.class);
        assertShows(screen, "会员热销");
        assertShows(screen, "张小明");
        assertEquals("1", sent("/Vip/home").fields.get("p"));
    }

    @Test
    public void keepsOnePageWhenMadeAgain() {
        QuanyiActivity screen = recreate(open(QuanyiActivity.class));
        assertEquals(1, screen.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof QuanyiFragment).count());
    }
}
