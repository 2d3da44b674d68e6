/*
 * Editing a partner: the server's record fills the form, and the edited record goes back under
 * the partner's id; an emptied field is refused.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.zallevex.R;

import org.junit.Test;

import java.util.Map;

/**
 * Drives the partner edit screen opened for partner "101": opening it sends a load request with
 * that id, the sponsor picker and the save button send the edited form, and clearing the name
 * stops the save. Both tests wait for the loaded time text before acting, so the typing and
 * clicking happen on a form the server's record has already filled.
 */
public class EditShareHolderActivityTest extends SellerJobTest {
    private EditShareHolderActivity openPartner() {
        // The id goes in as a string extra named "shareHolderId", and both requests below are
        // expected to carry it back as "id".
        return open(EditShareHolderActivity.class, new Intent().putExtra("shareHolderId", "101"));
    }

    @Test
    public void sendsTheEditedPartner() {
        EditShareHolderActivity screen = openPartner();
        assertShows(screen, "合伙人编辑");
        // Waiting for the record's time shows the load has finished before its request is read or
        // the form is changed.
        assertShows(screen, "2026-12-01 10:30:00");
        assertEquals("101", sent("/Store/sharePartnereditbefore").fields.get("id"));
        click(screen, R.id.sponsorTV);
        // The picker waits for the popup and clicks the row with this text; the test expects this
        // choice to come back as pid2 "102" while pid keeps "101".
        pick("纯棉休闲T恤");
        click(screen, R.id.addTV);
        Map<String, String> fields = sent("/Store/sharePartnereditinfo").fields;
        assertEquals("101", fields.get("id"));
        assertEquals("时尚女装连衣裙", fields.get("name"));
        assertEquals("101", fields.get("pid"));
        assertEquals("102", fields.get("pid2"));
        assertEquals("1", fields.get("is_refund"));
    }

    @Test
    public void refusesAnEmptiedName() {
        EditShareHolderActivity screen = openPartner();
        assertShows(screen, "2026-12-01 10:30:00");
        // Setting "" replaces the loaded name, so the form is incomplete when saved.
        type(screen, R.id.nameET, "");
        click(screen, R.id.addTV);
        assertToast(screen, "请先填写完整信息");
        // A null here shows the refused save sent no edit request at all.
        assertNull(server.lastRequest("/Store/sharePartnereditinfo"));
    }
}
