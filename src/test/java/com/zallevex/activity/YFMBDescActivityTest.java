/*
 * A shipping template: a new one without a name is refused with a toast and nothing is sent, and
 * a named one is saved with the chosen ids; an edited one shows the server's template and is saved
 * with its id, title and rows, also rows off screen, and a row cleared in its picker without ids.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/**
 * Each test opens the screen with "cid" and "TYPE": an empty cid with TYPE_XINJIAN makes a new
 * template that loads from and saves to /Shipmbadd, and cid "101" with TYPE_BIANJI edits one
 * through /Shipmbedit.
 */
public class YFMBDescActivityTest extends JobTest {
    @Test
    public void newTemplateNeedsAName() {
        YFMBDescActivity screen = open(YFMBDescActivity.class,
                new Intent().putExtra("cid", "").putExtra("TYPE", YFMBDescActivity.TYPE_XINJIAN));
        // Waits until the opening load has reached the server before save is tried.
        sent("/Shipmbadd/before");
        // Save with the template name still empty.
        screen.findViewById(R.id.saveTv).performClick();
        settle();
        assertEquals("请输入模板名称", latestToast());
        // The missing name is refused on the device, before any submit request is made.
        assertNull(server.lastRequest("/Shipmbadd/submit"));
    }

    /**
     * The 2000dp tall screen lets every row of the edited template be laid out at once, unlike the
     * rows-off-screen test below, which uses the default height.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void editedTemplateIsSaved() {
        YFMBDescActivity screen = open(YFMBDescActivity.class,
                new Intent().putExtra("cid", "101").putExtra("TYPE", YFMBDescActivity.TYPE_BIANJI));
        assertEquals("101", sent("/Shipmbedit/before").fields.get("id"));
        // The server's title is on screen, so the form has been filled before save is pressed.
        assertShows(screen, "时尚女装连衣裙");
        screen.findViewById(R.id.saveTv).performClick();
        StandInServer.Request request = sent("/Shipmbedit/submit");
        assertEquals("101", request.fields.get("id"));
        assertEquals("时尚女装连衣裙", request.fields.get("title"));
        // div holds the rows as JSON text; one row must carry amount "99.00".
        assertTrue(request.fields.get("div").contains("\"amount\":\"99.00\""));
    }

    @Test
    public void newTemplateIsSavedWithTheChosenIds() {
        YFMBDescActivity screen = open(YFMBDescActivity.class,
                new Intent().putExtra("cid", "").putExtra("TYPE", YFMBDescActivity.TYPE_XINJIAN));
        sent("/Shipmbadd/before");
        ((TextView) screen.findViewById(R.id.titleTv)).setText("包邮");
        ((TextView) screen.findViewById(R.id.amountET)).setText("8");
        ((TextView) screen.findViewById(R.id.amount1Et)).setText("2");
        ((TextView) screen.findViewById(R.id.numEt)).setText("3");
        // No region is picked anywhere in this test, yet the province id "101" is checked both as
        // its own field and inside the div row JSON.
        screen.findViewById(R.id.saveTv).performClick();
        StandInServer.Request request = sent("/Shipmbadd/submit");
        assertEquals("101", request.fields.get("province"));
        assertTrue(request.fields.get("div").contains("\"province\":\"101\""));
    }

    /**
     * At the default screen height not every row need be laid out, and the save must still include
     * the rows that are not.
     */
    @Test
    public void editedTemplateIsSavedWithRowsOffScreen() {
        YFMBDescActivity screen = open(YFMBDescActivity.class,
                new Intent().putExtra("cid", "101").putExtra("TYPE", YFMBDescActivity.TYPE_BIANJI));
        assertShows(screen, "时尚女装连衣裙");
        screen.findViewById(R.id.saveTv).performClick();
        StandInServer.Request request = sent("/Shipmbedit/submit");
        assertEquals("101", request.fields.get("province"));
        // The row with amount "198.00" must be in div whether or not it was laid out.
        assertTrue(request.fields.get("div").contains("\"amount\":\"198.00\""));
    }

    @Test
    public void aRowClearedInItsPickerIsSavedWithoutIds() {
        YFMBDescActivity screen = open(YFMBDescActivity.class,
                new Intent().putExtra("cid", "101").putExtra("TYPE", YFMBDescActivity.TYPE_BIANJI));
        assertShows(screen, "时尚女装连衣裙");
        // Opens the picker dialog for the row's regions.
        screen.findViewById(R.id.fufeiLL).performClick();
        settle();
        // The picker is the most recently shown dialog.
        Dialog picker = ShadowDialog.getLatestDialog();
        BaseQuickAdapter<?, ?> entries = (BaseQuickAdapter<?, ?>) ((RecyclerView) picker.findViewById(R.id.recyclerView)).getAdapter();
        // Entry 0 is tapped through the adapter's own listener with no view; the check below shows
        // that this clears the row's choice.
        entries.getOnItemClickListener().onItemClick(entries, null, 0);
        // Confirms the picker before the template is saved.
        picker.findViewById(R.id.saveBt).performClick();
        screen.findViewById(R.id.saveTv).performClick();
        // The cleared row keeps its num "10" but sends an empty province.
        assertTrue(sent("/Shipmbedit/submit").fields.get("div").contains("\"num\":\"10\",\"province\":\"\""));
    }
}
