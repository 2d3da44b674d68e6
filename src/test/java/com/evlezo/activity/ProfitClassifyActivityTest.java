/*
 * Editing a profit category: the server's category fills the form, and the edit goes back under
 * its id; an emptied value is refused.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.zallevex.R;

import org.junit.Test;

import java.util.Map;

/**
 * Drives the profit category edit screen opened for category "101": its load request carries that
 * id, the type picker and the typed value go into the save request under the same id, and an
 * emptied value stops the save. Each test first waits for the loaded "100", so its changes land on
 * a form the server has already filled.
 */
public class ProfitClassifyActivityTest extends SellerJobTest {
    private ProfitClassifyActivity openCategory() {
        return open(ProfitClassifyActivity.class, new Intent().putExtra("profitId", "101"));
    }

    @Test
    public void sendsTheEditedCategory() {
        ProfitClassifyActivity screen = openCategory();
        assertShows(screen, "编辑分类");
        assertShows(screen, "100");
        assertEquals("101", sent("/Store/shareCateeditbefore").fields.get("id"));
        click(screen, R.id.typeTV);
        // This choice is expected to come back as pid "102", while name keeps the loaded
        // "时尚女装连衣裙".
        pick("纯棉休闲T恤");
        type(screen, R.id.numET, "15");
        click(screen, R.id.addTV);
        Map<String, String> fields = sent("/Store/shareCateeditinfo").fields;
        assertEquals("101", fields.get("id"));
        assertEquals("时尚女装连衣裙", fields.get("name"));
        assertEquals("15", fields.get("value"));
        assertEquals("102", fields.get("pid"));
    }

    @Test
    public void refusesAnEmptiedValue() {
        ProfitClassifyActivity screen = openCategory();
        assertShows(screen, "100");
        // Setting "" replaces the loaded "100", so the form is incomplete when saved.
        type(screen, R.id.numET, "");
        click(screen, R.id.addTV);
        assertToast(screen, "请先填写完整信息");
        // A null here shows the refused save sent no edit request.
        assertNull(server.lastRequest("/Store/shareCateeditinfo"));
    }
}
