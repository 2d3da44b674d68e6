/*
 * Adding a profit category: opened from the profit settings, it offers the server's parent
 * categories and sends the new one; an incomplete form is refused.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zallevex.R;

import org.junit.Test;

import java.util.Map;

public class AddProfitActivityTest extends SellerJobTest {
    @Test
    public void sendsTheNewCategory() {
        AddProfitActivity screen = open(AddProfitActivity.class);
        assertShows(screen, "添加分类");
        type(screen, R.id.nameET, "门店分红");
        type(screen, R.id.numET, "10");
        click(screen, R.id.typeTV);
        pick("纯棉休闲T恤");
        click(screen, R.id.addTV);
        Map<String, String> fields = sent("/Store/shareCateaddinfo").fields;
        assertEquals("门店分红", fields.get("name"));
        assertEquals("10", fields.get("value"));
        assertEquals("102", fields.get("pid"));
    }

    @Test
    public void refusesAnIncompleteForm() {
        AddProfitActivity screen = open(AddProfitActivity.class);
        type(screen, R.id.nameET, "门店分红");
        click(screen, R.id.addTV);
        assertToast(screen, "请先填写完整信息");
        assertNull(server.lastRequest("/Store/shareCateaddinfo"));
    }
}
