/*
 * Mall orders: the main screen opens it as the VIP orders with is_vip "1"; it asks the server for
 * the first page of those orders and lists them.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zallevex.JobTest;

import org.junit.Test;

import java.util.Map;

public class ShangChengDDActivityTest extends JobTest {
    @Test
    public void listsTheVipOrders() {
        ShangChengDDActivity screen = open(ShangChengDDActivity.class, new Intent().putExtra("is_vip", "1"));
        assertShows(screen, "VIP订单");
        assertShows(screen, "订单号：202612011030001");
        assertShows(screen, "待付款");
        Map<String, String> fields = server.requests().stream()
                .filter(r -> r.path.equals("/User/order")).findFirst().get().fields;
        assertEquals("1", fields.get("is_vip"));
        assertEquals("1", fields.get("p"));
    }
}
