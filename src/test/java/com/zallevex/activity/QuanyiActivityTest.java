/*
 * The member best-sellers: hosts the benefits page, which shows the member from the server.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import com.zallevex.JobTest;

import org.junit.Test;

public class QuanyiActivityTest extends JobTest {
    @Test
    public void showsTheMember() {
        QuanyiActivity screen = open(QuanyiActivity.class);
        assertShows(screen, "会员热销");
        assertShows(screen, "张小明");
        assertEquals("1", sent("/Vip/home").fields.get("p"));
    }
}
