/*
 * The saving orders: shows the server's tips and kinds of order.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zallevex.JobTest;

import org.junit.Test;

public class ShengZhuanDDListActivityTest extends JobTest {
    @Test
    public void showsTheServersList() {
        ShengZhuanDDListActivity screen = open(ShengZhuanDDListActivity.class, new Intent());
        assertShows(screen, "省赚订单");
        assertShows(screen, "这是一段示例说明文字，第1条");
        assertEquals("1", sent("/Items/order").fields.get("p"));
    }
}
