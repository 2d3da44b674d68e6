/*
 * The return addresses: lists the store's addresses.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import com.zallevex.JobTest;

import org.junit.Test;

public class THDZActivityTest extends JobTest {
    @Test
    public void listsTheAddresses() {
        THDZActivity screen = open(THDZActivity.class);
        assertShows(screen, "退货地址管理");
        assertShows(screen, "浙江省杭州市西湖区文三路101号");
        // The request to Store/ADDRESS, upper-case path as written, must carry uid 1.
        assertEquals("1", sent("/Store/ADDRESS").fields.get("uid"));
    }
}
