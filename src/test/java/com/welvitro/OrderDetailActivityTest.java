/*
 * One order: opened with its id, it shows the server's order.
 */
package com.welvitro;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zallevex.JobTest;

import org.junit.Test;

public class OrderDetailActivityTest extends JobTest {
    @Test
    public void showsTheOrder() {
        // The id arrives as the string extra order_id and must reach the server as the id field of
        // /My_order/detail, as the last check shows.
        OrderDetailActivity screen = open(OrderDetailActivity.class, new Intent().putExtra("order_id", "88"));
        assertShows(screen, "订单编号：20261201103001");
        assertShows(screen, "浙江省杭州市西湖区文三路101号");
        assertEquals("88", sent("/My_order/detail").fields.get("id"));
    }
}
