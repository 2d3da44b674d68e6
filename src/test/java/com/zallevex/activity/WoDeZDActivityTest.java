/*
 * My bill: lists the server's entries of the account, from the first page.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import com.zallevex.JobTest;

import org.junit.Test;

public class WoDeZDActivityTest extends JobTest {
    @Test
    public void listsTheBill() {
        WoDeZDActivity screen = open(WoDeZDActivity.class);
        assertShows(screen, "我的账单");
        assertShows(screen, "时尚女装连衣裙");
        assertEquals("1", sent("/Amount/my").fields.get("uid"));
    }
}
