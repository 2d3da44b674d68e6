/*
 * My VIP: a plain screen that opens on its layout.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertFalse;

import com.zallevex.JobTest;

import org.junit.Test;

public class WoDeVIPActivityTest extends JobTest {
    @Test
    public void opens() {
        assertFalse(open(WoDeVIPActivity.class).isFinishing());
    }
}
