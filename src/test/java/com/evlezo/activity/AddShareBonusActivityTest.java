/*
 * Adding a share-bonus plan or a material, as the share-bonus list opens it with its type: each
 * mode sends its own path; a plan's share outside 0-100 is refused.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.zallevex.R;

import org.junit.Test;

import java.util.Map;

/**
 * Opens one screen class with different type extras, and each test checks that mode's title and
 * the path that receives the send. In plan mode the value field holds the share and goes out as
 * value, with is_score at 0. In materiel mode the same field's text goes out as des instead. The
 * range check runs before sending, so 101 ends at a toast and the plan path sees no request.
 */
public class AddShareBonusActivityTest extends SellerJobTest {
    @Test
    public void sendsAPlan() {
        AddShareBonusActivity screen = open(AddShareBonusActivity.class, new Intent().putExtra("type", "plan"));
        assertShows(screen, "添加分红方案");
        type(screen, R.id.edtName, "年终分红");
        type(screen, R.id.edtValue, "30");
        click(screen, R.id.tvAdd);
        Map<String, String> fields = sent("/Store/share_plan_add_info").fields;
        assertEquals("年终分红", fields.get("name"));
        assertEquals("30", fields.get("value"));
        assertEquals("0", fields.get("is_score"));
    }

    @Test
    public void sendsAMaterial() {
        AddShareBonusActivity screen = open(AddShareBonusActivity.class, new Intent().putExtra("type", "materiel"));
        assertShows(screen, "添加物料");
        type(screen, R.id.edtName, "3号桌");
        type(screen, R.id.edtValue, "靠窗");
        click(screen, R.id.tvAdd);
        assertEquals("靠窗", sent("/Store/wl_add_info").fields.get("des"));
    }

    @Test
    public void refusesAShareOver100() {
        AddShareBonusActivity screen = open(AddShareBonusActivity.class, new Intent().putExtra("type", "plan"));
        type(screen, R.id.edtName, "年终分红");
        type(screen, R.id.edtValue, "101");
        click(screen, R.id.tvAdd);
        // 101 sits just above the top of the range, so this pins the upper bound; the accepted 30
        // above shows a value inside it.
        assertToast(screen, "请填写0-100之间的整数");
        assertNull(server.lastRequest("/Store/share_plan_add_info"));
    }
}
