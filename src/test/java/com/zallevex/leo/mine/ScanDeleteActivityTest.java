/*
 * Scan to delete: a plain screen that opens on its layout.
 */
package com.zallevex.leo.mine;

import static org.junit.Assert.assertFalse;

import com.zallevex.JobTest;

import org.junit.Test;

public class ScanDeleteActivityTest extends JobTest {
    @Test
    public void opens() {
        assertFalse(open(ScanDeleteActivity.class).isFinishing());
    }
}
