/*
 * A customer's orders: shown with the customer's id, it lists the server's orders.
 */
package com.welvitro;

import static org.junit.Assert.assertEquals;

import com.zallevex.JobTest;

import org.junit.Test;

public class OrderFragmentTest extends JobTest {
    @Test
    public void listsTheCustomersOrders() {
        OrderFragment fragment = show(OrderFragment.newInstance("9"));
        assertShows(fragment, "20261201103001");
        assertShows(fragment, "合计¥：99.00");
        assertEquals("9", sent("/God/order").fields.get("content_name"));
        assertEquals("1", sent("/God/order").fields.get("god_id"));
    }
}
