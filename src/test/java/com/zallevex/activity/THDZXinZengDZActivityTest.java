/*
 * New pick-up address: opened from the address list, it shows its title and closes on back.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertTrue;

import com.zallevex.JobTest;

import org.junit.Test;

public class THDZXinZengDZActivityTest extends JobTest {
    @Test
    public void opensAndClosesOnBack() {
        THDZXinZengDZActivity screen = open(THDZXinZengDZActivity.class);
        assertShows(screen, "新增地址");
        screen.findViewById(com.zallevex.R.id.imageBack).performClick();
        assertTrue(screen.isFinishing());
    }
}
