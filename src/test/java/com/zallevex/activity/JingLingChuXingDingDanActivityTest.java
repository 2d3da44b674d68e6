/*
 * The ticket order: opened with the ticket's id, it shows the server's ticket; submitting asks for
 * the contact first, then sends the order with the contact and the chosen date.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class JingLingChuXingDingDanActivityTest extends JobTest {
    @Test
    public void ordersWithTheContactAndDate() {
        Intent intent = new Intent();
        intent.putExtra("cid", "101");
        JingLingChuXingDingDanActivity screen = open(JingLingChuXingDingDanActivity.class, intent);
        assertShows(screen, "时尚女装连衣裙");
        assertEquals("101", sent("/Ctrip/orderPage").fields.get("sku_id"));
        screen.findViewById(R.id.payBt).performClick();
        assertEquals("请输入联系人姓名", latestToast());
        assertNull(server.lastRequest("/Ctrip/newOrder"));
        ((EditText) screen.findViewById(R.id.ContactNameEt)).setText("张小明");
        ((EditText) screen.findViewById(R.id.ContactPhoneEt)).setText("13800000001");
        ((EditText) screen.findViewById(R.id.ContactEmailEt)).setText("a@b.cn");
        ((RecyclerView) screen.findViewById(R.id.dateRecyclerView)).getChildAt(0).performClick();
        screen.findViewById(R.id.payBt).performClick();
        assertEquals("张小明", sent("/Ctrip/newOrder").fields.get("ContactName"));
        assertEquals("2026-12-01 10:30:00", server.lastRequest("/Ctrip/newOrder").fields.get("UseDate"));
    }
}
