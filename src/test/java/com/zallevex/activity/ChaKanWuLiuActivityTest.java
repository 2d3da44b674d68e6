/*
 * An order's shipping: opened with the order id, it shows the express number and its steps.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zallevex.JobTest;

import org.junit.Test;

public class ChaKanWuLiuActivityTest extends JobTest {
    @Test
    public void showsTheShipping() {
        ChaKanWuLiuActivity screen = open(ChaKanWuLiuActivity.class, new Intent().putExtra("cid", "101"));
        assertShows(screen, "顺丰速运");
        assertShows(screen, "13800000002");
        assertEquals("101", sent("/Store/shipinfo").fields.get("oid"));
    }
}
