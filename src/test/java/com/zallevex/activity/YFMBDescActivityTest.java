/*
 * A shipping template: a new one without a name is refused with a toast and nothing is sent; an
 * edited one shows the server's template and is saved with its id, title and rows.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

import server.StandInServer;

public class YFMBDescActivityTest extends JobTest {
    @Test
    public void newTemplateNeedsAName() {
        YFMBDescActivity screen = open(YFMBDescActivity.class,
                new Intent().putExtra("cid", "").putExtra("TYPE", YFMBDescActivity.TYPE_XINJIAN));
        sent("/Shipmbadd/before");
        screen.findViewById(R.id.saveTv).performClick();
        settle();
        assertEquals("请输入模板名称", latestToast());
        assertNull(server.lastRequest("/Shipmbadd/submit"));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void editedTemplateIsSaved() {
        YFMBDescActivity screen = open(YFMBDescActivity.class,
                new Intent().putExtra("cid", "101").putExtra("TYPE", YFMBDescActivity.TYPE_BIANJI));
        assertEquals("101", sent("/Shipmbedit/before").fields.get("id"));
        assertShows(screen, "时尚女装连衣裙");
        screen.findViewById(R.id.saveTv).performClick();
        StandInServer.Request request = sent("/Shipmbedit/submit");
        assertEquals("101", request.fields.get("id"));
        assertEquals("时尚女装连衣裙", request.fields.get("title"));
        assertTrue(request.fields.get("div").contains("\"amount\":\"99.00\""));
    }
}
